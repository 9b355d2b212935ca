// Stand-in for Emotecraft (small working replacement): an emote; its name is kept in extraData under "name".
package dev.kosmx.playerAnim.core.data;

import java.util.HashMap;
import java.util.Map;

public class KeyframeAnimation {
    public final Map<String, Object> extraData = new HashMap<>();
}
