/*
 * Unchecked exception holding just a message; callers need not declare or catch it.
 */
package fr.peldezo.peldezo.common;

public class WineChainExcepTion extends RuntimeException {
    public WineChainExcepTion(String detailMessage) {
        super(detailMessage);
    }
}
