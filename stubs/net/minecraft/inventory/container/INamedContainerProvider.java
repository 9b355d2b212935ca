// Stand-in for Minecraft 1.16.5 (host): what opens a container, with its title.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
    ITextComponent func_145748_c_();
    Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player);
}
