// Stand-in for the Metrics usage-statistics client that FLChameleon starts (see README): it reports nowhere.
package com.solnedor.flchameleon;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {
	public Metrics(Plugin plugin) throws IOException {
	}

	public boolean start() {
		return true;
	}
}
