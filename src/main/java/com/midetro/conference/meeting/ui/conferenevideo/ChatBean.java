/*
 * Holds one chat line (sender name, message text and the sending SmartMember) and turns it into
 * colored SpannableStrings for the chat views. Both display methods add a presenter label, a self
 * label or both, chosen from member.memberIsPresenter() and isMy(). isMy() compares the member's
 * cubeId with the logged-in Cube ID from CubeUI. The member must be set before any of these three
 * methods is called, since each reads from it.
 */
package com.midetro.conference.meeting.ui.conferenevideo;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import cube.service.smartconference.SmartMember;
import cube.ware.api.CubeUI;

public class ChatBean {

	private String name;

	private String content;

	private SmartMember member;

	public ChatBean() {
	}

	public ChatBean( String name, String content ) {
		this.name = name;
		this.content = content;
	}

	public String getName() {
		return name;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent( String content ) {
		this.content = content;
	}

	public SmartMember getMember() {
		return member;
	}

	public void setMember( SmartMember member ) {
		this.member = member;
	}

	/**
	 * Builds "name + label + colon + content"; the prefix range [0, prefix length) gets the fixed
	 * hex color and the rest gets white. Example: name "Ann", not presenter, not self, content
	 * "hi" gives a 4-character prefix, so indexes 0 to 3 are colored and 4 to 5 are white.
	 */
	public SpannableString getDisplayNameAndMsg() {
		String preFix = "";
		// The combined presenter-and-self case is tested first; otherwise the presenter-only
		// branch would catch a presenter who is also the current user.
		if( isMy() && member.memberIsPresenter() ) {
			preFix = name + "（主持人，我）：";
		} else if( member.memberIsPresenter() ) {
			preFix = name + "（主持人）：";
		} else if( isMy() ) {
			preFix = name + "（我）：";
		} else {
			preFix = name + "：";
		}
		String s = preFix + content;
		SpannableString str = new SpannableString( s );

		ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan( Color.parseColor( "#43C6D9" ) );
		ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan( Color.WHITE );

		str.setSpan( foregroundColorSpan1, 0, preFix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
		str.setSpan( foregroundColorSpan2, preFix.length(), s.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );

		return str;
	}

	/**
	 * Returns the labelled name alone, with no colon or content. For a presenter only the name
	 * characters get the accent color and the label suffix is grey; for everyone else the whole
	 * string is grey.
	 */
	public SpannableString getLeftDisplayName() {
		String preFix = "";
		if( isMy() && member.memberIsPresenter() ) {
			preFix = name + "（主持人，我）";
		} else if( member.memberIsPresenter() ) {
			preFix = name + "（主持人）";
		} else if( isMy() ) {
			preFix = name + "（我）";
		} else {
			preFix = name;
		}
		SpannableString str = new SpannableString( preFix );
		ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan( Color.parseColor( "#18DDBE" ) );
		ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan( Color.parseColor( "#999999" ) );
		if( member.memberIsPresenter() ) {
			str.setSpan( foregroundColorSpan1, 0, name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
			str.setSpan( foregroundColorSpan2, name.length(), preFix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
		} else {
			str.setSpan( foregroundColorSpan2, 0, preFix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE );
		}
		return str;
	}

	/**
	 * TextUtils.equals treats two nulls as equal and a null against a non-null as unequal.
	 */
	public boolean isMy() {
		return TextUtils.equals( CubeUI.getInstance().getCubeId(), member.cubeId );
	}

	@Override
	public String toString() {
		return "ChatBean{" +
			"name='" + name + '\'' +
			", content='" + content + '\'' +
			", member=" + member +
			'}';
	}
}
