// Stand-in for Minecraft 1.16.5 (host): a book and quill, which a player can write in and sign.
package net.minecraft.item;

public class WritableBookItem extends Item {
    public WritableBookItem(Properties properties) { super(properties); }
}
