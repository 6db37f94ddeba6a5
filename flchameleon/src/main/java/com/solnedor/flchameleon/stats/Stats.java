/*
 * Holds one player's kill and death counts plus a kill/death ratio computed once in the
 * constructor.
 */
package com.solnedor.flchameleon.stats;

public class Stats {

    private String uuid;
    private Integer kills;
    private Integer death;
    private Double kd;

    public Stats(String uuid, Integer kills, Integer death) {
        this.uuid = uuid;
        this.kills = kills;
        this.death = death;
        // With zero deaths the ratio is the raw kill count: 5 kills and 0 deaths give 5.0.
        this.kd = death == 0 ? (double) kills : (double) kills / death;
    }

    public Double getKd() {
        return kd;
    }

    public Integer getDeath() {
        return death;
    }

    public Integer getKills() {
        return kills;
    }

    public String getUUID() {
        return uuid;
    }
}
