/*
 * A plain mutable holder for one tag; TagListView reads the title and checked state when it builds
 * labels.
 */
package net.Renreren.CustomControls;

/**
 * 搜索标签：编号、是否选中、标题，由TagListView显示。
 */
public class Tag {
	private int id;
	private boolean checked;
	private String title;

	public void setId(int pId) {
		id = pId;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean pChecked) {
		checked = pChecked;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String pTitle) {
		title = pTitle;
	}
}
