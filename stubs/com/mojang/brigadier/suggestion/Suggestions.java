// Stand-in for Brigadier (small working replacement): the suggestions for an argument.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> list;
    public Suggestions(List<String> list) { this.list = list; }
    public List<String> getList() { return list; }
}
