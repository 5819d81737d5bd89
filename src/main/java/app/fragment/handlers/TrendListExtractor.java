/*
 * Rx mapping function that turns a Retrofit Response into its ModelTrendList body, shared through
 * the single INSTANCE.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelTrendList;

import retrofit2.Response;

import rx.functions.Func1;

public final class TrendListExtractor implements Func1<Object, ModelTrendList> {

    public static final TrendListExtractor INSTANCE;

    static {
        INSTANCE = new TrendListExtractor();
    }

    @Override
    public final ModelTrendList call(Object response) {
        // Throws ClassCastException for input that is not a Response; Retrofit gives a null body
        // for an unsuccessful response, so null can be returned.
        return (ModelTrendList) ((Response) response).body();
    }

    private TrendListExtractor() {}
    
}
