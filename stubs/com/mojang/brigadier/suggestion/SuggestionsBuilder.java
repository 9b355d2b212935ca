// Stand-in for Brigadier (small working replacement): collects suggestions.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final String input;
    private final List<String> suggestions = new ArrayList<>();
    public SuggestionsBuilder(String input) { this.input = input; }
    public String getInput() { return input; }
    public SuggestionsBuilder suggest(String text) { suggestions.add(text); return this; }
    /**
     * This stub's Suggestions drops the collected texts, unlike Brigadier's.
     */
    public CompletableFuture<Suggestions> buildFuture() { return CompletableFuture.completedFuture(new Suggestions(suggestions)); }
}
