// Stand-in for LibsDisguises (see README): a disguise of a type.
package me.libraryaddict.disguise.disguisetypes;

public abstract class Disguise {
	private final DisguiseType type;

	protected Disguise(DisguiseType type) {
		this.type = type;
	}

	public DisguiseType getType() {
		return type;
	}
}
