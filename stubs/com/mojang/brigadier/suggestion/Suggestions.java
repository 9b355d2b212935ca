// Stand-in for Brigadier (small working replacement): the suggestions for an argument (the host asks for none).
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    public Suggestions(List<String> list) {}
}
