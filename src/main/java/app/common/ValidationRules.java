/*
 * Shared validation rules for form fields. It holds static card bindings and character-class
 * rules, plus factories that assemble rule lists for FieldBindingHelper and build phone and zip
 * text bindings on each call.
 */
package app.common;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class ValidationRules {
    /**
     * One or more characters drawn from ASCII letters, digits, space, ampersand and a few
     * punctuation marks; an accented letter or an at sign falls outside the class.
     */
    public static final Regex ALLOWED_SYMBOLS_REGEX = new Regex("[a-zA-Z0-9\\\\,\\\\.\\-\\\\' &]+");
    public static final ValidatedTextBinding GENERIC_CARD = new ValidatedTextBinding("CARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), TrueStringPredicate.INSTANCE);
    /**
     * Uses the same pattern list and sixteen-digit regex as GENERIC_CARD; only the final predicate
     * differs, adding the prefix and Luhn check.
     */
    public static final ValidatedTextBinding MASTERCARD = new ValidatedTextBinding("MASTERCARD", CollectionsKt.listOf("[0000]-[0000]-[0000]-[0000]"), new Regex("\\d{16}"), CardNumberLuhnCheck.INSTANCE);
    public static final PredicateValidator UPPERCASE_RULE = new PredicateValidator("AT_LEAST_ONE_UPPERCASE", HasUppercaseCheck.INSTANCE);
    public static final PredicateValidator LOWERCASE_RULE = new PredicateValidator("AT_LEAST_ONE_LOWERCASE", HasLowercaseCheck.INSTANCE);
    public static final PredicateValidator DIGIT_RULE = new PredicateValidator("AT_LEAST_ONE_DIGIT", HasDigitCheck.INSTANCE);
    public static final PredicateValidator SPECIAL_CHAR_RULE = new PredicateValidator("AT_LEAST_ONE_SPECIAL_CHAR", HasSpecialCharCheck.INSTANCE);

    /**
     * Each call returns a fresh list holding a new NOT_BLANK rule, so helpers built here do not
     * share the list.
     */
    public static final <T> FieldBindingHelper<T> notBlankRules() {
        ArrayList list = new ArrayList<>();
        list.add(notBlankRule());
        return new FieldBindingHelper<>(list, null);
    }

    public static final <T> FieldBindingHelper<T> notBlankWithSymbolsRules() {
        ArrayList list = new ArrayList<>();
        list.add(notBlankRule());
        Regex allowedSymbolsRegex = ALLOWED_SYMBOLS_REGEX;
        Intrinsics.checkNotNullParameter(allowedSymbolsRegex, "regex");
        // Added second, after NOT_BLANK, with the symbol regex wrapped in EmptyOrValidPredicate.
        list.add(new PredicateValidator("ALLOWED_SYMBOLS_TAG", new EmptyOrValidPredicate(allowedSymbolsRegex)));
        return new FieldBindingHelper<>(list, null);
    }

    public static final <T> FieldBindingHelper<T> symbolsRules() {
        ArrayList list = new ArrayList<>();
        Regex allowedSymbolsRegex = ALLOWED_SYMBOLS_REGEX;
        Intrinsics.checkNotNullParameter(allowedSymbolsRegex, "regex");
        list.add(new PredicateValidator("ALLOWED_SYMBOLS_TAG", new EmptyOrValidPredicate(allowedSymbolsRegex)));
        return new FieldBindingHelper<>(list, null);
    }

    /**
     * Unlike the static rules above, a new validator is created on every call.
     */
    public static final PredicateValidator notBlankRule() {
        return new PredicateValidator("NOT_BLANK", NotBlankCheck.INSTANCE);
    }

    public static final ValidatedTextBinding phoneFormat() {
        // The regex describes ten digits, while two pattern strings are supplied, the first of
        // them empty.
        return new ValidatedTextBinding("PHONE", CollectionsKt.listOf(new String[]{"", "([000]) [000]-[0000]"}), new Regex("\\d{10}"), TrueStringPredicate.INSTANCE);
    }

    public static final ValidatedTextBinding zipFormat() {
        // The alternation covers a five-digit or nine-digit code, which lines up with the five and
        // nine digit placeholders of the two patterns.
        return new ValidatedTextBinding("ZIP", CollectionsKt.listOf(new String[]{"[00000]", "[00000]-[0000]"}), new Regex("\\d{5}|\\d{9}"), TrueStringPredicate.INSTANCE);
    }
}
