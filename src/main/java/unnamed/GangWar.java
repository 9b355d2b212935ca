/*
 * Runs a two-team flag war on a Forge server. The war holds a single shared instance that is
 * registered on the event bus and counts server ticks while the war is running and not paused.
 * Flag events adjust the counters of each Team, and may pause the war or end it. After most
 * changes, each team member gets a GangWarStatePacket with both teams, the remaining ticks, the
 * pause flag and that player's own team index. Admin commands call create, startWar, togglePause,
 * endWar, modify and printInfo; create must come before startWar for real teams to exist.
 */
package unnamed;

import java.util.ArrayList;

import de.drarivo.standard.util.PermissionUtil;
import de.drarivo.standard.util.ScheduledTask;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class GangWar {

    /**
     * Placeholder war with two EMPTY teams and a duration of 3600 ticks, so getInstance never
     * returns null before create is called.
     */
    private static GangWar instance = new GangWar(Team.EMPTY, Team.EMPTY, 60 * 60);

    public static GangWar getInstance(){
        return instance;
    }

    /**
     * The old instance is unregistered first because the constructor registers the new one;
     * otherwise both would count ticks. The new war starts paused and not running until startWar.
     */
    public static void create(int length, String teamPermission1, String teamDisplayName1, Vector3d teamColor1, int inputStolenFlags1, String teamPermission2, String teamDisplayName2, Vector3d teamColor2, int inputStolenFlags2){
        MinecraftForge.EVENT_BUS.unregister(instance);
        instance = new GangWar(new Team(0, teamPermission1, teamDisplayName1, teamColor1, inputStolenFlags1), new Team(1, teamPermission2, teamDisplayName2, teamColor2, inputStolenFlags2), length);
    }

    private Team[] teams = new Team[2];
    private int duration;
    private int elapsed;
    private boolean paused;
    private boolean retrieved;
    boolean running;
    public boolean isActive(){
        return running && !paused;
    }

    /**
     * Calls FlagState.init before registering for events, so every new war starts from freshly
     * initialised flag state.
     */
    private GangWar(Team team0, Team team1, int length){
        teams[0] = team0;
        teams[1] = team1;
        duration = length;
        elapsed = 0;
        running = false;
        paused = true;
        retrieved = false;
        FlagState.init();
        MinecraftForge.EVENT_BUS.register(this);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Recomputes each team's limit as the flags registered for its index plus its inputFlags; for
     * example, 3 registered flags and inputFlags 2 give maxFlags 5. A team with no entry counts as
     * 0 registered flags.
     */
    private void updateMaxFlags() {
        teams[0].maxFlags = FlagState.flagsByTeam.getOrDefault(0, new ArrayList<>()).size() + teams[0].inputFlags;
        teams[1].maxFlags = FlagState.flagsByTeam.getOrDefault(1, new ArrayList<>()).size() + teams[1].inputFlags;
    }

    /**
     * Ignored unless the war is running and not paused. The index team and the other team hear
     * different sounds before teams[index].takenFlags goes up by one.
     */
    public void takeFlag(int index){
        if(!isActive())
            return;
        PermissionUtil.playSound(teams[index].permission, "block.note_block.harp", 1, 2);
        PermissionUtil.playSound(teams[index == 0 ? 1 : 0].permission, "block.note_block.flute", 1, 2);
        teams[index].takenFlags ++;
        syncToPlayers();
    }
    /**
     * Lowers both takenFlags and maxFlags of the team by one. If a steal happened since the last
     * resume, this pauses the war instead of syncing directly; togglePause does its own sync.
     */
    public void loseFlag(int index){
        if(!isActive())
            return;
        PermissionUtil.playSound(teams[index].permission, "block.note_block.cow_bell", 1, 0);
        teams[index].takenFlags --;
        teams[index].maxFlags --;
        if(retrieved){
            togglePause();
            return;
        }
        syncToPlayers();
    }

    public Team getTeam(int i) {
        return teams[i];
    }

    /**
     * index is the stealing team, and the counters of the enemy team change. For example, with
     * enemy maxFlags 5 and stolenFlags 4, this steal makes 5 >= 5 and ends the war. Otherwise the
     * war pauses once neither team has takenFlags above 0.
     */
    public void stealFlag(int index){
        if(!isActive())
            return;
        int enemyIndex = index == 0 ? 1 : 0;
        PermissionUtil.playSound(teams[index].permission, "block.note_block.chime", 1, 0);
        PermissionUtil.playSound(teams[enemyIndex].permission, "block.note_block.pling", 1, 0);
        teams[enemyIndex].takenFlags --;
        teams[enemyIndex].stolenFlags ++;
        if(teams[enemyIndex].stolenFlags >= teams[enemyIndex].maxFlags){
            endWar();
        }else if(teams[0].takenFlags <= 0 && teams[1].takenFlags <= 0){
            togglePause();
        }else{
            syncToPlayers();
        }
        // Set on every path, including after endWar, so the next loseFlag pauses the war unless a
        // resume clears it first.
        retrieved = true;
    }


    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent e){
        // Counts only the END phase, so each server tick adds exactly one to elapsed.
        if(isActive() && e.phase == TickEvent.Phase.END){
            elapsed++;
            if(elapsed >= duration){
                endWar();
            }
        }
    }

    private void broadcast(String message){
        PermissionUtil.sendMessage(teams[0].permission, message);
        PermissionUtil.sendMessage(teams[1].permission, message);
    }

    private void playSound(String sound, float volume, float pitch){
        PermissionUtil.playSound(teams[0].permission, sound, volume, pitch);
        PermissionUtil.playSound(teams[1].permission, sound, volume, pitch);
    }

    /**
     * Resuming clears retrieved. Both branches broadcast before paused flips, so the message
     * describes the new state. The return value is always 0.
     */
    public int togglePause(){
        if(paused){
            broadcast("§f[§cGangWar§f] §7Der Krieg geht weiter");
            retrieved = false;
        }else{
            broadcast("§f[§cGangWar§f] §7Der Krieg ist vorerst pausiert, gehe zurück in deine Basis und statte dich neu aus");
        }
        playSound("entity.elder_guardian.curse", 1, 2);
        paused = !paused;
        syncToPlayers();
        return 0;
    }

    /**
     * Setting elapsed to duration makes the remaining time 0. syncAll is used because it sends
     * regardless of running, and it runs before running is cleared. paused is left unchanged.
     */
    public int endWar(){
        elapsed = duration;
        syncAll();
        running = false;
        broadcast("§7--------------------------------------");
        String winText = "§7§lUnentschieden";
        // stolenFlags counts the flags the enemy captured from that team
        if(teams[0].stolenFlags > teams[1].stolenFlags)
            winText = "§6§lGewinner: " + teams[1].displayName;
        if(teams[0].stolenFlags < teams[1].stolenFlags)
            winText = "§6§lGewinner: " + teams[0].displayName;
        broadcast("§f[§cGangWar§f] §f§lDer Krieg ist zuende - " + winText + "§7 (" + teams[0].displayName + ": " + teams[1].stolenFlags + ", " + teams[1].displayName + ": " + teams[0].stolenFlags + ")");
        broadcast("§7--------------------------------------");
        playSound("entity.ender_dragon.growl", 0.5f, 1.3f);
        // Flag state is reset only after the result has been computed and broadcast.
        FlagState.reset();
        return 0;
    }

    /**
     * running must be true before syncToPlayers, which returns early otherwise. updateMaxFlags
     * runs here so flags registered after create still count.
     */
    public int startWar(){
        paused = false;
        elapsed = 0;
        broadcast("§7--------------------------------------");
        broadcast("§f[§cGangWar§f] §f§lDer Krieg hat begonnen");
        broadcast("§7--------------------------------------");
        playSound("entity.ender_dragon.ambient", 0.5f, 1);
        running = true;
        updateMaxFlags();
        syncToPlayers();
        return 0;
    }

    /**
     * Sends nothing while the war is not running. Members of team 0 receive team index 0 and
     * members of team 1 receive 1, so each client knows its own side.
     */
    public void syncToPlayers(){
        if(!running)
            return;
        PermissionUtil.forEachPlayer(teams[0].getPermission(), player -> PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new GangWarStatePacket(teams[0], teams[1], duration - elapsed, paused, 0)));
        PermissionUtil.forEachPlayer(teams[1].getPermission(), player -> PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new GangWarStatePacket(teams[0], teams[1], duration - elapsed, paused, 1)));
    }

    /**
     * Sends to both teams even when the war is not running, always with 0 remaining ticks.
     */
    public void syncAll(){
        PermissionUtil.forEachPlayer(teams[0].getPermission(), player -> PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new GangWarStatePacket(teams[0], teams[1], 0, paused, 0)));
        PermissionUtil.forEachPlayer(teams[1].getPermission(), player -> PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new GangWarStatePacket(teams[0], teams[1], 0, paused, 1)));
    }

    /**
     * force skips both the running check and the membership check. hide sends 0 remaining ticks. A
     * player without team 0's permission is sent team index 1, including forced non-members.
     */
    public void sendState(ServerPlayerEntity player, boolean force, boolean hide){
        if(!running && !force)
            return;
        if(PermissionUtil.hasPermission(player,  teams[0].permission, teams[1].permission) || force){
            PizzaMod.CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new GangWarStatePacket(teams[0], teams[1], hide ? 0 : duration - elapsed, paused, PermissionUtil.hasPermission(player, teams[0].permission) ? 0 : 1));
        }
    }

    /**
     * Flag counters of one side: maxFlags is the limit that ends the war, takenFlags is
     * decremented when the enemy steals, stolenFlags counts captures by the enemy, and inputFlags
     * is added to registered flags when maxFlags is recomputed.
     */
    public static class Team {
        /**
         * Placeholder team used only by the initial instance.
         */
        private static final Team EMPTY = new Team(0, "none.none", "Nicht erstellt", new Vector3d(0.2, 0.2, 0.2), 0);
        private String permission;
        private String displayName;
        private final int index;
        private Vector3d color;
        private int maxFlags;
        private int takenFlags;
        private int stolenFlags;
        private int inputFlags;

        /**
         * inputStolenFlags seeds stolenFlags, inputFlags and part of maxFlags. For example, 1
         * input with 4 registered flags gives maxFlags 5 with stolenFlags already 1.
         */
        public Team(int index, String permission, String displayName, Vector3d color, int inputStolenFlags) {
            this.index = index;
            this.permission = permission;
            this.displayName = displayName;
            this.color = color;
            this.maxFlags = inputStolenFlags + FlagState.flagsByTeam.getOrDefault(index, new ArrayList<>()).size();
            this.stolenFlags = inputStolenFlags;
            this.inputFlags = inputStolenFlags;
            this.takenFlags = 0;
        }

        /**
         * Copies given counters directly; inputFlags takes the value of stolenFlags.
         */
        public Team(int index, String permission, String displayName, Vector3d color, int maxFlags, int stolenFlags, int takenFlags) {
            this.index = index;
            this.permission = permission;
            this.displayName = displayName;
            this.color = color;
            this.maxFlags = maxFlags;
            this.stolenFlags = stolenFlags;
            this.inputFlags = this.stolenFlags;
            this.takenFlags = takenFlags;
        }

        /**
         * Field order here must match the reader of GangWarStatePacket. Neither index nor
         * inputFlags is written.
         */
        public PacketBuffer write(PacketBuffer buffer){
            buffer.func_180714_a(permission);
            buffer.func_180714_a(displayName);
            buffer.writeDouble(color.field_72450_a);
            buffer.writeDouble(color.field_72448_b);
            buffer.writeDouble(color.field_72449_c);
            buffer.writeInt(maxFlags);
            buffer.writeInt(stolenFlags);
            buffer.writeInt(takenFlags);
            return buffer;
        }

        /**
         * Triggers a sync through the shared instance, which sends only while that war is running.
         */
        public void addMaxFlags(int amount){
            maxFlags += amount;
            GangWar.getInstance().syncToPlayers();
        }

        public Vector3d getColor() {
            return color;
        }

        public String getPermission() {
            return permission;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getMaxFlags() {
            return maxFlags;
        }

        public int getTakenFlags() {
            return takenFlags;
        }

        public int getStolenFlags() {
            return stolenFlags;
        }

        @Override
        public String toString() {
            // Short form of index followed by maxFlags, stolenFlags and takenFlags, separated by
            // "|".
            return index + "{" + maxFlags + "|" + stolenFlags + "|" + takenFlags + "}";
        }
    }

    /**
     * Index 0 edits war fields and indexes 1 and 2 edit teams[0] and teams[1]. An unknown var
     * changes nothing but is still reported. A value of the wrong type throws ClassCastException
     * from the cast.
     */
    public int modify(int index, String var, Object value, ServerPlayerEntity player){
        if(index == 0){
            if(var.equals("length")){
                // The value is multiplied by 20, so 600 becomes 12000 ticks, the unit counted by
                // onServerTick.
                duration = (int)value * 20;
            }else if(var.equals("currentTime")){
                elapsed = (int) value * 20;
            }else if(var.equals("isRunning")){
                // Stopping through this path sends every member 0 remaining ticks but does not
                // call FlagState.reset or announce a winner.
                running = (boolean) value;
                if(!running)
                    syncAll();
            }else if(var.equals("isPaused")){
                paused = (boolean) value;
            }else if(var.equals("isRetrieved")){
                retrieved = (boolean)value;
            }
        }
        else if(var.equals("maxFlags")){
            teams[index - 1].maxFlags = (int) value;
        }
        else if(var.equals("takenFlags")){
            teams[index - 1].takenFlags = (int) value;
        }
        else if(var.equals("stolenFlags")){
            teams[index - 1].stolenFlags = (int) value;
        }
        else if(var.equals("inputFlags")){
            teams[index - 1].inputFlags = (int) value;
        }
        else if(var.equals("permission")){
            // Syncs before the permission changes, so players holding the old permission receive a
            // final packet.
            syncAll();
            teams[index - 1].permission = (String) value;
        }
        else if(var.equals("displayName")){
            teams[index - 1].displayName = (String) value;
        }
        else if(var.equals("color")){
            teams[index - 1].color = (Vector3d) value;
        }
        // Reports index, var and value back to the player, then either syncs all members or, while
        // stopped, sends status only to this player.
        player.func_146105_b(new TranslationTextComponent("message.pizzamod.gang_war.command_modify", index, var, value), false);
        if(running){
            syncToPlayers();
        }else{
            sendStatus(player);
        }
        return 0;
    }

    /**
     * Dumps all war and team fields to the player as chat lines, then pushes the state to that
     * player's client through sendStatus.
     */
    public int printInfo(ServerPlayerEntity player){
        player.func_146105_b(new StringTextComponent("§7-------§f[§cGangWar §bInformation§f]§7-------"), false);
        player.func_146105_b(new StringTextComponent("   §fDauer (in Ticks): §7"+elapsed+"/" + duration), false);
        player.func_146105_b(new StringTextComponent("   §fAktiv: §7"+running), false);
        player.func_146105_b(new StringTextComponent("   §fPausiert: §7"+paused), false);
        player.func_146105_b(new StringTextComponent("   §fRetrieved: §7"+retrieved), false);
        for(int i = 0; i < teams.length; i ++){
            player.func_146105_b(new StringTextComponent(""), false);
            player.func_146105_b(new StringTextComponent("  §aTeam " + (i + 1)), false);
            player.func_146105_b(new StringTextComponent("    §fPermission: §7" + teams[i].permission), false);
            player.func_146105_b(new StringTextComponent("    §fAnzeigename: §7" + teams[i].displayName), false);
            player.func_146105_b(new StringTextComponent("    §fFarbe: §7" + teams[i].color), false);
            player.func_146105_b(new StringTextComponent("    §fMaximale Flaggen: §7" + teams[i].maxFlags), false);
            player.func_146105_b(new StringTextComponent("    §fVom Gegner geklaute Flaggen: §7" + teams[i].takenFlags), false);
            player.func_146105_b(new StringTextComponent("    §fVom Gegner eroberte Flaggen: §7" + teams[i].stolenFlags), false);
            player.func_146105_b(new StringTextComponent("    §fInput Flaggen: §7" + teams[i].inputFlags), false);
        }
        player.func_146105_b(new StringTextComponent("§7-------§f[§cGangWar §bInformation§f]§7-------"), false);
        sendStatus(player);
        return 0;
    }

    /**
     * Always forces a state send with the real remaining time. While stopped, it first recomputes
     * maxFlags and schedules a second forced send after a delay of 200, with the time hidden; that
     * send is skipped if the war has started meanwhile.
     */
    public int sendStatus(ServerPlayerEntity player){
        if(!running){
            updateMaxFlags();

            ScheduledTask.scheduleTask(200, ScheduledTask.TaskSide.SERVER, () -> {
                if(!running)
                    sendState(player, true, true);
            });
        }
        sendState(player, true, false);

        return 0;
    }
}
