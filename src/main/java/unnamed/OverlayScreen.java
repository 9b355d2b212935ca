package unnamed;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.util.text.ITextComponent;

/**
 * A screen drawn over the whole game view; the minimap is hidden while one is open.
 */
public abstract class OverlayScreen extends Screen {
    protected OverlayScreen(ITextComponent title) {
        super(title);
    }
}
