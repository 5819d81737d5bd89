/*
 * Stand-in for the Places SDK's AutocompletePrediction (com.google.android.libraries.places.api.model):
 * a place that matches the typed text; the given style marks the matched parts of its texts.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.List;
import java.util.Locale;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final String secondaryText;
    private final List<String> matchedWords;

    /** Made by the stand-in's places client; {@code matchedWords} are the typed words (lower case). */
    public AutocompletePrediction(String placeId, String primaryText, String secondaryText, List<String> matchedWords) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.matchedWords = matchedWords;
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return styled(primaryText, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return styled(secondaryText, matchStyle);
    }

    /** Styles each start of a word in {@code text} that a typed word matches. */
    private SpannableString styled(String text, CharacterStyle matchStyle) {
        SpannableString styled = new SpannableString(text);
        if (matchStyle == null) {
            return styled;
        }
        String lower = text.toLowerCase(Locale.ROOT);
        for (String word : matchedWords) {
            for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + 1)) {
                if (at == 0 || !Character.isLetterOrDigit(lower.charAt(at - 1))) {
                    styled.setSpan(CharacterStyle.wrap(matchStyle), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return styled;
    }
}
