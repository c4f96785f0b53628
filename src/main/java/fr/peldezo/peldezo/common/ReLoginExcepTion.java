/*
 * Unchecked exception carrying only a message, so throwers need no throws clause.
 */
package fr.peldezo.peldezo.common;

public
class ReLoginExcepTion extends RuntimeException {

    public ReLoginExcepTion(String detailMessage) {
        super(detailMessage);
    }
}
