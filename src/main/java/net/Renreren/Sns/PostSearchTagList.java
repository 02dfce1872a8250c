/*
 * Shows a screen of tag labels with a search box. onCreate reads the "SectionId" and "pJsonData"
 * extras, wires the back, clear and search controls, and starts a thread that runs setUpData.
 * setUpData fills mTags from the JSON "data" string split on ';'. When no JSON was passed, it
 * fetches that string by section id, and it falls back to the built-in titles if neither yields
 * data. The thread then sends message 0, and newhander hands the list to the TagListView. A
 * non-empty search opens SnsBarSearchList with the text in "SearchText".
 */
package net.Renreren.Sns;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.KVM.eawHandler;
import com.bravadex.wheaterguide.R;

import java.util.ArrayList;
import java.util.List;

import net.Renreren.CustomControls.Tag;
import net.Renreren.CustomControls.TagListView;

import org.json.JSONObject;

public class PostSearchTagList extends Activity {

	/**
	 * Filled on the loader thread and read by the handler only after message 0 is sent.
	 */
	private final List<Tag> mTags = new ArrayList<Tag>();
	private TagListView mTagListView;
	/**
	 * Default titles, replaced by the split "data" string whenever usable JSON arrives.
	 */
	private String[] titles = { "祛痘", "美白", "保湿", "祛斑", "瘦身", "痘印", "痘痘",
			"皱纹", "减肥", "活动", "面膜", "眼线", "角质", "红血丝", "眼袋" };
	Button ibSearchButton = null;
	EditText etSearchText = null;
	ImageView ivDeleteText = null;
	
	String fSectionId = ""; 
	String pJsonData = ""; 
	
	// 返回按钮
	Button back = null;
	// 后退按钮
	LinearLayout lineBack = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.post_bar_search_tag_list);
		// 取得上一界面传递过来的SectionId
		try {
			// The catch covers a launch with no extras; a missing key yields null, which setUpData
			// treats the same as empty.
			fSectionId = this.getIntent().getExtras().getString("SectionId");
		} catch (Exception e) {
			fSectionId = "";
		}
		
		// 返回按钮，点击关闭当前页面
		back = (Button) findViewById(R.id.backbutton);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PostSearchTagList.this.finish();
			}
		});
		
		// 左上角的后退区域，点击关闭当前页面
		lineBack = (LinearLayout) findViewById(R.id.line_back);
		lineBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PostSearchTagList.this.finish();
			}
		});
		
		// 取得上一界面传递过来的Json数据包
		try {
			// An empty or null value makes setUpData fetch tags by section id instead.
			pJsonData = this.getIntent().getExtras().getString("pJsonData");
		} catch (Exception e) {
			pJsonData = "";
		}
		
		mTagListView = (TagListView) findViewById(R.id.tagview);
		ivDeleteText = (ImageView) findViewById(R.id.ivDeleteText);
		etSearchText = (EditText) findViewById(R.id.etSearch);
		etSearchText.clearFocus();
		// 删除文本按钮点击事件
		ivDeleteText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// 清空文本框
				etSearchText.setText("");
			}
		});

		ibSearchButton = (Button) findViewById(R.id.btnSearch);
		ibSearchButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only non-empty text starts a search; whitespace-only text still passes this
				// check.
				if (etSearchText.getText().toString() != null
						&& !etSearchText.getText().toString().equals("")) {
					Intent intent = new Intent();
					intent.setClass(PostSearchTagList.this.getApplication(),
							SnsBarSearchList.class);
					intent.putExtra("SearchText", etSearchText.getText()
							.toString());
					startActivity(intent);
				} else {
					Toast.makeText(getApplicationContext(), "请输入搜索关键字！",
							Toast.LENGTH_SHORT).show();
				}
			}
		});

		// setUpData runs off the UI thread; newhander brings the result back for display.
		Thread thread = new Thread(accTagRunnable);
		thread.start();
	}

	/**
	 * 后台线程加载Tag数据，完成后通知handler刷新列表
	 */
	private Runnable accTagRunnable = new Runnable() {

		@Override
		public void run() {
			try {
				setUpData();
			} catch (Exception e) {
			} finally {
				// Sent in finally, so the view gets mTags even when setUpData throws, possibly
				// empty or partly filled.
				newhander.sendEmptyMessage(0);// 执行耗时的方法之后发送消给handler
			}
		}
	};
	@SuppressLint("HandlerLeak")
	public Handler newhander = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				switch (msg.what) {
				case 0:
					// The handler is built during activity construction on the main thread, so
					// this runs on the UI thread.
					mTagListView.setTags(mTags);
					break;
				}
			} catch (Exception e) {

			}
		}
	};

	private void setUpData() {
		try {
			if (pJsonData == null || pJsonData.equals("")) {
				if (fSectionId != null && !fSectionId.equals("")) {
					// 取得信息流列表的Tag数据包
					pJsonData = Cls_Bar_Post.GetBarTag(0L, fSectionId);
				}
			}
			// Strings of five characters or fewer are ignored and the defaults kept; for example
			// {"data":"a;b;c"} gives three titles.
			if (pJsonData != null && !pJsonData.equals("")
					&& pJsonData.length() > 5) {
				JSONObject json = new JSONObject(pJsonData);
				String jsonTag = json.getString("data");
				titles = jsonTag.split(";");
			}
			// At most 25 tags are built; 40 titles give tags with ids 0 to 24.
			int indexNum = titles.length;
			if (titles != null && titles.length > 25) {
				indexNum= 25;
			}
			for (int i = 0; i < indexNum; i++) {
				Tag tag = new Tag();
				tag.setId(i);
				tag.setChecked(true);
				tag.setTitle(titles[i]);
				mTags.add(tag);
			}
		} catch (Exception ex) {

		}
	}

	/**
	 * super is not called, so the back key does not finish the activity by default; only the call
	 * below handles it.
	 */
	public void onBackPressed() {
		eawHandler.d(this, 2);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
