package unnamed;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;

/**
 * A paid entrance: its name, what it costs, whether paying also gives a prize ticket, and how
 * many entries it counted. Set by its NBT ("name", "cost", "giveTicket", "entries").
 */
public class TicketEntranceTile extends TileEntity {
    private String name = "Eintritt";
    private int cost = 10;
    boolean giveTicket;
    int entries;

    public TicketEntranceTile() {
        super(ModTileEntities.TICKET_ENTRANCE);
    }

    public String getName() {
        return name;
    }

    public int getCost() {
        return cost;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        if (nbt.func_74764_b("name")) name = nbt.func_74779_i("name");
        if (nbt.func_74764_b("cost")) cost = nbt.func_74762_e("cost");
        giveTicket = nbt.func_74771_c("giveTicket") != 0;
        entries = nbt.func_74762_e("entries");
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.func_74778_a("name", name);
        nbt.func_74768_a("cost", cost);
        nbt.func_74774_a("giveTicket", (byte) (giveTicket ? 1 : 0));
        nbt.func_74768_a("entries", entries);
        return super.func_189515_b(nbt);
    }
}
