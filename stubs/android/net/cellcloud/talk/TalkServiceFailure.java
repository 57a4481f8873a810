/*
 * STAND-IN for net.cellcloud.talk.TalkServiceFailure of the Cell Cloud library shipped with the
 * Cube SDK (not available): why talking to a celet failed.
 */
package net.cellcloud.talk;

public class TalkServiceFailure {
}
