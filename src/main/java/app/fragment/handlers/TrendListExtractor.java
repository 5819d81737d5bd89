package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTrendList;

import o.b0;

import p.n.d_2;

public final class TrendListExtractor implements d_2 {

    public static final TrendListExtractor INSTANCE;

    static {
        INSTANCE = new TrendListExtractor();
    }

    @Override
    public final Object a(Object response) {
        return (ModelTrendList) ((b0) response).b;
    }

    private TrendListExtractor() {}
    
}
