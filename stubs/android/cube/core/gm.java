/*
 * STAND-IN for the Cube SDK's concrete conference member class (cube.core.gm, what
 * SmartMember.newInstance() returns), which is not available. Each member action is a control of
 * this member through the engine's smart-conference service.
 */
package cube.core;

import cube.service.CubeEngine;
import cube.service.smartconference.SmartCallback;
import cube.service.smartconference.SmartControlAction;
import cube.service.smartconference.SmartMember;

public class gm extends SmartMember {

    private static final long serialVersionUID = 1L;

    private void control(SmartControlAction action, boolean enabled, SmartCallback callback) {
        CubeEngine.getInstance().getSmartConferenceService().control(conferenceId, cubeId, action, enabled, callback);
    }

    @Override
    public void hear(boolean hear, SmartCallback callback) {
        control(SmartControlAction.HEAR, hear, callback);
    }

    @Override
    public void speak(boolean speak, SmartCallback callback) {
        control(SmartControlAction.SPEAK, speak, callback);
    }

    @Override
    public void watch(boolean watch, SmartCallback callback) {
        control(SmartControlAction.WATCH, watch, callback);
    }

    @Override
    public void kick(SmartCallback callback) {
        control(SmartControlAction.KICK, true, callback);
    }

    @Override
    public void presenter(boolean present, SmartCallback callback) {
        control(SmartControlAction.PRESENTER, present, callback);
    }

    @Override
    public void speaker(boolean speaker, SmartCallback callback) {
        control(SmartControlAction.SPEAKER, speaker, callback);
    }
}
