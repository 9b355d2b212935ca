// Stand-in for Brigadier (small working replacement): a message text.
package com.mojang.brigadier;

public interface Message { String getString(); }
