// Stand-in for LibsDisguises (see README): the disguise as a mob; adult or baby is not modelled.
package me.libraryaddict.disguise.disguisetypes;

public class MobDisguise extends Disguise {
	public MobDisguise(DisguiseType type, boolean adult) {
		super(type);
	}
}
