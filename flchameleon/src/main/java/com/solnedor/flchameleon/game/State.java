/*
 * Join-sign status, each value holding the colored text the sign shows.
 */
package com.solnedor.flchameleon.game;

public enum State {
	JOIN("§2§lJoin"),
	FULL("§4§lFull");
	
	private String line;
	
	State(String state) {
		this.line = state;
	}
	public String getLine() {
		return line;
	}
}
