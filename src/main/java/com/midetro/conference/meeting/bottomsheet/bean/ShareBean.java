package com.midetro.conference.meeting.bottomsheet.bean;

/**
 * What one share carries; the meeting screens name it here, the share dialog in cube.ware.widget.
 */
public class ShareBean extends cube.ware.widget.sharedialog.ShareBean {
}
