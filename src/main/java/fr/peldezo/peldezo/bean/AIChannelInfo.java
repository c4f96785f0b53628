package fr.peldezo.peldezo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One batch of the AI deal channel: its cards, version and batch numbers.
 */
public class AIChannelInfo implements Serializable {
    private int favoCount;
    private List<AIInfo> aiInfoList;
    private int batchVersion;
    private List<Integer> batchNumbers;

    public int getFavoCount() {
        return favoCount;
    }

    public List<AIInfo> getAiInfoList() {
        return aiInfoList;
    }

    public int getBatchVersion() {
        return batchVersion;
    }

    public List<Integer> getBatchNumbers() {
        return batchNumbers;
    }
}
