/*
 * STAND-IN for net.cellcloud.talk.TalkListener of the Cell Cloud library shipped with the Cube SDK
 * (not available): events of the talks with the server's celets.
 */
package net.cellcloud.talk;

public interface TalkListener {

    void dialogue(String tokenCode, Primitive primitive);

    void talked(String tokenCode, Primitive primitive);

    void contacted(String tokenCode, String identifier);

    void quitted(String tokenCode, String identifier);

    void failed(String tokenCode, TalkServiceFailure failure);
}
