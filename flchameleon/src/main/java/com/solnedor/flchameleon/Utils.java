/*
 * Static helpers for colouring text and for disguising players as mobs. getDisguise builds a mob
 * disguise only for entity types that getDisguiseType accepts, and getDisguiseType refuses types
 * on the black list filled by loadBlackList. undisguisePlayer removes a disguise and can report it
 * using the MessageManager stored by load, which must therefore run first.
 */
package com.solnedor.flchameleon;

import com.solnedor.flchameleon.manager.MessageManager;
import com.solnedor.flchameleon.manager.Messages;

import java.util.ArrayList;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.Disguise;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Utils {

	 private static ArrayList<EntityType> blackList = new ArrayList<>();
	private static MessageManager messageManager;

	public static void load(MessageManager messageManager) {
		Utils.messageManager = messageManager;
	}
	            
	            public static void loadBlackList() {
	            	// Each call appends. A repeated entry after the plugin is enabled again
	            	// changes no result, as the list is only queried with contains.
	            	blackList.add(EntityType.WOLF);
	            	
	            }
	    
		public static String color(String string) {
			return ChatColor.translateAlternateColorCodes('&', string);
		}

	    public static Disguise getDisguise(EntityType type) {
	        DisguiseType disguiseType = getDisguiseType(type);
	        if (disguiseType != null)
	            return new MobDisguise(DisguiseType.getType(type), true);
	        return null;
	    }
	    
	    public static DisguiseType getDisguiseType(EntityType type) {
	    	if (blackList.contains(type)) {
	    		return null;
	    	}
	    	else {
	            return DisguiseType.getType(type);
	    	}
	    }
	    
	    /**
	     * The message is sent only when the player really was disguised; "%player%" is replaced
	     * with the attacker text.
	     */
	    public static void undisguisePlayer(Player player, String attacker, boolean message) {
	        if (DisguiseAPI.isDisguised(player)) {
	            DisguiseAPI.undisguiseToAll(player);
	            
	            if(message) {
	            player.sendMessage(messageManager.getPlayerMessage(Messages.DISGUISE_DESTROY).replace("%player%", attacker));
	            }
	        }
	    }

	}
