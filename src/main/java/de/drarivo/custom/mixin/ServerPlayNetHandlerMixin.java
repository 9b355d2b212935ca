/*
 * Lets any WritableBookItem, not only the vanilla writable book, be edited through the server play
 * handler. Three redirects replace the ItemStack.getItem calls inside processEditBook,
 * func_244534_a and func_244536_a; each returns the vanilla writable book constant for a writable
 * book item and air for anything else. The target methods then see only these two items, so a
 * subclass of WritableBookItem passes whatever item check they make while every other item looks
 * like air. The three bodies are identical and must stay in step, or the methods will disagree
 * about which books are editable.
 */
package de.drarivo.custom.mixin;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.WritableBookItem;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.network.play.client.CMoveVehiclePacket;
import net.minecraft.network.play.client.CPlayerPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.IWorldReader;

import org.apache.logging.log4j.Logger;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(ServerPlayNetHandler.class)
public abstract class ServerPlayNetHandlerMixin {

    /**
     * Shadow fields and methods bind to the handler's own members by name and type, so they read
     * and write the handler's live state rather than copies.
     */
    @Shadow public ServerPlayerEntity field_147369_b;

    @Shadow @Final private static Logger field_147370_c;

    @Shadow private Entity field_184355_r;

    @Shadow private double field_184356_s;

    @Shadow private double field_184357_t;

    @Shadow private double field_184358_u;

    @Shadow @Final public NetworkManager field_147371_a;

    @Shadow private double field_184359_v;

    @Shadow private double field_184360_w;

    @Shadow private double field_184361_x;

    @Shadow private boolean field_184345_D;

    @Shadow @Final private MinecraftServer field_147367_d;

    @Shadow private boolean field_184344_B;

    @Shadow private double field_184352_o;

    @Shadow private double field_184353_p;

    @Shadow private double field_184354_q;

    @Shadow private int field_147368_e;

    @Shadow private Vector3d field_184362_y;

    @Shadow private int field_184343_A;

    @Shadow private double field_184349_l;

    @Shadow private double field_184350_m;

    @Shadow private double field_184351_n;

    @Shadow private int field_184347_F;

    @Shadow private int field_184348_G;

    @Shadow private static boolean func_184341_b(CMoveVehiclePacket packetIn) {
        return false;
    }

    @Shadow public abstract void func_194028_b(ITextComponent textComponent);

    @Shadow protected abstract boolean func_217264_d();

    @Shadow protected abstract boolean func_241162_a_(Entity p_241162_1_);

    @Shadow public abstract void func_147364_a(double x, double y, double z, float yaw, float pitch);

    @Shadow private static boolean func_183006_b(CPlayerPacket packetIn) {
        return false;
    }

    @Shadow public abstract void func_184342_d();

    @Shadow protected abstract boolean func_241163_a_(IWorldReader p_241163_1_, AxisAlignedBB box);

    /**
     * Treats any writable book item as the vanilla writable book.
     * @return WRITABLE_BOOK for writable books, otherwise AIR
     */
    @Redirect(
            method = "processEditBook",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;")
    )
    public Item allowAnyWritableBook(ItemStack itemStack) {
        // With no ordinal given, every getItem call in processEditBook is redirected, not only the
        // first.
        if (itemStack.func_77973_b() instanceof WritableBookItem) {
            // For example, a stack whose item extends WritableBookItem yields field_151099_bA,
            // while a stone stack falls through to field_190931_a, air.
            return Items.field_151099_bA;
        }
        return Items.field_190931_a;
    }

    /**
     * Treats any writable book item as the vanilla writable book.
     * @return WRITABLE_BOOK for writable books, otherwise AIR
     */
    @Redirect(
            method = "func_244534_a",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;")
    )
    public Item allowAnyWritableBookOnPageUpdate(ItemStack itemStack) {
        // Same mapping as allowAnyWritableBook, applied to every getItem call in func_244534_a.
        if (itemStack.func_77973_b() instanceof WritableBookItem) {
            return Items.field_151099_bA;
        }
        return Items.field_190931_a;
    }

    /**
     * Treats any writable book item as the vanilla writable book.
     * @return WRITABLE_BOOK for writable books, otherwise AIR
     */
    @Redirect(
            method = "func_244536_a",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getItem()Lnet/minecraft/item/Item;")
    )
    public Item allowAnyWritableBookOnSign(ItemStack itemStack) {
        // Same mapping again for func_244536_a, so all three paths agree on which stacks count as
        // writable books.
        if (itemStack.func_77973_b() instanceof WritableBookItem) {
            return Items.field_151099_bA;
        }
        return Items.field_190931_a;
    }
}
