// Stand-in for Minecraft 1.16.5 (host): the book editor screen for a held writable book.
package net.minecraft.client.gui.screen;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;

public class EditBookScreen extends Screen {
    public EditBookScreen(PlayerEntity player, ItemStack book, Hand hand) { super(new StringTextComponent("Book")); }
}
