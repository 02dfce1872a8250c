package net.Renreren.BLL;

/**
 * 帖子翻页选择弹窗：目前只作为SnsBarListBigContent一个字段的类型。
 */
public class SelectPagePopupWindow {
}
