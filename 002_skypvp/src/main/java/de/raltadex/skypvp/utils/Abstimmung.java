package de.raltadex.skypvp.utils;

import de.raltadex.skypvp.main.Main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * One running vote of /votekick or /umfrage: whether it runs, who has voted, and the yes and no
 * counts. Each player votes once.
 */
public class Abstimmung {

    public boolean aktiv = false;
    public int ja;
    public int nein;

    /**
     * Voters are kept by UUID, so leaving and rejoining does not give a second vote.
     */
    private ArrayList<UUID> abgestimmt = new ArrayList<>();

    public void start() {

        aktiv = true;
        ja = 0;
        nein = 0;
        // Clearing the voters lets everyone vote again in the new round.
        abgestimmt.clear();
    }

    /**
     * The sender's vote, for /ja and /nein or /uja and /unein.
     */
    public boolean abstimmen(CommandSender cs, boolean dafuer) {

        // The console cannot vote.
        if (!(cs instanceof Player)) {
            cs.sendMessage(Main.nocons);
            return false;
        }
        Player p = (Player) cs;
        if (!aktiv) {
            p.sendMessage(Main.prefix + "Zurzeit läuft §ckeine §7Abstimmung§8!");
        } else if (abgestimmt.contains(p.getUniqueId())) {
            p.sendMessage(Main.prefix + "Du hast §cbereits §7abgestimmt§8!");
        } else {
            // The voter is recorded before counting, so a repeat goes to the "already voted"
            // branch.
            abgestimmt.add(p.getUniqueId());
            if (dafuer) {
                ja++;
                p.sendMessage(Main.prefix + "Du hast mit §aJa §7gestimmt§8!");
            } else {
                nein++;
                p.sendMessage(Main.prefix + "Du hast mit §cNein §7gestimmt§8!");
            }
        }
        // Returns false on every path.
        return false;
    }

}
