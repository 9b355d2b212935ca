/*
 * Keeps a nine-slot inventory for a block and saves it into compound tags and loads it from them.
 * The whole tag also goes to clients in an update packet, and the client loads it back through the
 * same load method. Slot 8 refuses insertion from both the menu check and automation, yet every
 * slot can be extracted, so items only leave slot 8. Forge item-handler capabilities come from one
 * cached wrapper per direction, created at construction and invalidated on removal. Both menu
 * paths build a BitcoinMinerGui container from a packet buffer that holds a block position.
 */
package unnamed;

import io.netty.buffer.Unpooled;

import java.util.stream.IntStream;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.PacketBuffer;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class BitcoinMinerTopTileEntity extends LootContainerTileEntity {

	/**
	 * Nine slots, indices 0 to 8, each starting as the empty stack; loading and func_199721_a may
	 * swap in another list.
	 */
	private NonNullList<ItemStack> items = NonNullList.func_191197_a(9, ItemStack.field_190927_a);
	
	public BitcoinMinerTopTileEntity() {
		super(ModTileEntities.BITCOIN_MINER_TOP);
	}

	@Override
	public void func_230337_a_(BlockState blockState, CompoundNBT compound) {
		super.func_230337_a_(blockState, compound);

		// If the inherited check on the compound returns false, the list is rebuilt empty at the
		// current size before stacks are read in, so a slot missing from the tag ends up empty and
		// does not keep its old stack.
		if (!this.func_184283_b(compound)) {
			this.items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
		}

		ItemStackHelper.func_191283_b(compound, this.items);
	}

	@Override
	public CompoundNBT func_189515_b(CompoundNBT compound) {
		super.func_189515_b(compound);

		// Slots go into the tag only when the inherited check on the compound returns false.
		if (!this.func_184282_c(compound)) {
			ItemStackHelper.func_191282_a(compound, this.items);
		}

		return compound;
	}

	@Override
	public SUpdateTileEntityPacket func_189518_D_() {
		// The packet carries the full tag from func_189517_E_, every slot included, and
		// onDataPacket on the client reads it back with the load method.
		return new SUpdateTileEntityPacket(field_174879_c, 0, func_189517_E_());
	}

	@Override
	public CompoundNBT func_189517_E_() {
		return this.func_189515_b(new CompoundNBT());
	}
	
	@Override
	public void onDataPacket(net.minecraft.network.NetworkManager net, SUpdateTileEntityPacket pkt) {
		this.func_230337_a_(func_195044_w(), pkt.func_148857_g());
	}

	@Override
	public int func_70302_i_() {
		return this.items.size();
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack itemstack : this.items) {
			if (!itemstack.func_190926_b()) {
				return false;
			}
		}

		return true;
	}

	@Override
	public ITextComponent func_213907_g() {
		return new StringTextComponent("bitcoinminer_oben");
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public Container func_213906_a(int id, PlayerInventory player) {
		return new BitcoinMinerGui.BitcoinMinerContainer(id, player, new PacketBuffer(Unpooled.buffer()).func_179255_a(func_174877_v()));
	}

	@Override
	public ITextComponent func_145748_c_() {
		return new StringTextComponent("Bitcoinminer oben");
	}

	@Override
	protected NonNullList<ItemStack> func_190576_q() {
		return this.items;
	}

	@Override
	protected void func_199721_a(NonNullList<ItemStack> stacks) {
		this.items = stacks;
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Only slot 8 refuses stacks; slots 0 to 7 accept any item.
		if (index == 8) {
			return false;
		}
		return true;
	}

	@Override
	public int[] func_180463_a(Direction side) {
		// Every side reports all slots, 0 through 8 here, so the insert and extract checks below
		// do all the filtering.
		return IntStream.range(0, func_70302_i_()).toArray();
	}

	@Override
	public boolean func_180462_a(int index, ItemStack stack, @Nullable Direction direction) {
		return func_94041_b(index, stack);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, Direction direction) {
		return true;
	}

	private final net.minecraftforge.common.util.LazyOptional<? extends net.minecraftforge.items.IItemHandler>[] capabilityHandlers = net.minecraftforge.items.wrapper.SidedInvWrapper
			.create(this, Direction.values());

	@Override
	public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(
			net.minecraftforge.common.capabilities.Capability<T> capability, @Nullable Direction facing) {
		// A wrapper is handed out only for the item capability on a non-null side while
		// field_145846_f is false; the side's ordinal indexes the array built from
		// Direction.values(), one entry per direction.
		if (!this.field_145846_f && facing != null
				&& capability == net.minecraftforge.items.CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			return this.capabilityHandlers[facing.ordinal()].cast();
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145843_s() {
		super.func_145843_s();
		// Invalidating each cached wrapper tells any holder of a LazyOptional from getCapability
		// that it no longer works.
		for (net.minecraftforge.common.util.LazyOptional<? extends net.minecraftforge.items.IItemHandler> capabilityHandler : this.capabilityHandlers) {
			capabilityHandler.invalidate();
		}
	}

	@Override
	public INamedContainerProvider createContainerProvider(final BlockPos pos) {
		return new INamedContainerProvider() {
			@Override
			public ITextComponent func_145748_c_() {
				return new StringTextComponent("Bitcoinminer");
			}

			@Override
			public Container createMenu(int id, PlayerInventory inventory, PlayerEntity player) {
				// Uses the position passed in, whereas func_213906_a writes this entity's own
				// position.
				return new BitcoinMinerGui.BitcoinMinerContainer(id, inventory,
						new PacketBuffer(Unpooled.buffer()).func_179255_a(pos));
			}
		};
	}
}
