/*
 * Holds the fixed set of custom emoji as a lazily created singleton: a paged list of EmojiBean
 * items and a map from each emoji id to its drawable resource. Both are built once in the
 * constructor from emojiNames and are not modified afterwards. Every page holds 20 emoji slots
 * followed by a delete entry. getIconRes resolves any id from those pages to a resource and
 * returns 0 for ids not in the map.
 */
package com.garnorio.ccpay.widget.reply.emoji;

import com.garnorio.ccpay.bean.EmojiBean;
import com.garnorio.pay.sdk.community.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EmojiManager {
	/**
	 * Raw list of pages. Each page is an ArrayList of 21 EmojiBean items.
	 */
	private List emojiPages;
	/**
	 * Raw map from an emoji id string to an Integer drawable resource.
	 */
	private HashMap emojiIcons;

	// 自定义表情工具类
	private static EmojiManager instance;

	/**
	 * The emojiNames initializer runs before this constructor body, so initPages already sees the
	 * full array. Both tables are filled exactly once per instance.
	 */
	private EmojiManager() {
		initPages();
		initIcons();
	}
	
	/**
	 * 62 ids. Their order fixes each emoji's page and position, and every id here has a matching
	 * entry in initIcons.
	 */
	private String[] emojiNames = new String[] {

		"emoji_wx",
		"emoji_lh",
		"emoji_shui",
		"emoji_fd",
		"emoji_fn",
		"emoji_gz",
		"emoji_hanx",
		"emoji_tx",
		"emoji_am",
		"emoji_bs",
		"emoji_qq",
		"emoji_huaix",
		"emoji_ll",
		"emoji_fendou",
		"emoji_se",
		"emoji_kb",
		"emoji_yiw",
		"emoji_hx",
		"emoji_pz",
		"emoji_tp",
		"emoji_dy",
		"emoji_kel",
		"emoji_jk",
		"emoji_cy",
		"emoji_jy",
		"emoji_ka",
		"emoji_kk",
		"emoji_hq",
		"emoji_jie",
		"emoji_xu",
		"emoji_tuu",
		"emoji_yun",
		"emoji_zk",
		"emoji_zj",
		"emoji_yx",
		"emoji_wq",
		"emoji_zhh",
		"emoji_zhm",
		"emoji_qiao",
		"emoji_shuai",
		"emoji_kuk",
		"emoji_yb",
		"emoji_ty",
		"emoji_yl",
		"emoji_xs",
		"emoji_mg",
		"emoji_lw",
		"emoji_zt",
		"emoji_pj",
		"emoji_cd",
		"emoji_zhd",
		"emoji_bb",
		"emoji_aini",
		"emoji_bq",
		"emoji_qiang",
		"emoji_ruo",
		"emoji_qt",
		"emoji_shl",
		"emoji_ws",
		"emoji_hd",
		"emoji_gy",
		"emoji_bu",
	};
	
	/**
	 * Only the id is set, and every other field keeps its default.
	 */
	private static EmojiBean createBean(String id) {
		EmojiBean bean = new EmojiBean();
		bean.id = id;
		return bean;
	}
	
	/**
	 * 初始化表情分页列表 每页最后一个都是删除
	 */
	@SuppressWarnings("unchecked")
	private void initPages() {
		emojiPages = new ArrayList();
		try {
			int length = emojiNames.length;
			// Ceiling division. 62 names give 62 / 20 + 1 = 4 pages, while exactly 40 names would
			// give 40 / 20 = 2.
			int pageSize = length % 20 == 0 ? length / 20 : length / 20 + 1;
			for (int pageIndex = 0; pageIndex < pageSize; pageIndex++) {
				ArrayList pages = new ArrayList();
				// 添加表情
				for (int i = 0; i < 20; i++) {
					// On the last page (pageIndex 3), i = 0 and 1 give indices 60 and 61, the last
					// two names. i = 2 to 19 give indices 62 to 79, which get blank beans with no
					// id set.
					int index = pageIndex * 20 + i;
					EmojiBean iconBean = index < length ? createBean(emojiNames[index]) : new EmojiBean();
					pages.add(iconBean);
				}
				// This entry fills position 20 of every page, so each page has 21 items and the
				// delete key always comes last.
				EmojiBean iconBean = new EmojiBean();
				iconBean.id = "emoji_delete";
				pages.add(iconBean);
				emojiPages.add(pages);
			}
		} catch (Exception e) {
			// An exception leaves emojiPages holding whatever pages were built before it, not
			// null.
			e.printStackTrace();
		}
	}
	
	/**
	 * 初始化表情对应资源文件ID
	 */
	@SuppressWarnings("unchecked")
	private void initIcons() {
		emojiIcons = new HashMap();
		emojiIcons.put("emoji_wx", R.drawable.lion_emoji_wx);
		emojiIcons.put("emoji_lh", R.drawable.lion_emoji_lh);
		emojiIcons.put("emoji_shui", R.drawable.lion_emoji_shui);
		emojiIcons.put("emoji_fd", R.drawable.lion_emoji_fd);
		emojiIcons.put("emoji_fn", R.drawable.lion_emoji_fn);
		emojiIcons.put("emoji_gz", R.drawable.lion_emoji_gz);
		emojiIcons.put("emoji_hanx", R.drawable.lion_emoji_hanx);
		emojiIcons.put("emoji_tx", R.drawable.lion_emoji_tx);
		emojiIcons.put("emoji_am", R.drawable.lion_emoji_am);
		emojiIcons.put("emoji_bs", R.drawable.lion_emoji_bs);
		emojiIcons.put("emoji_qq", R.drawable.lion_emoji_qq);
		emojiIcons.put("emoji_huaix", R.drawable.lion_emoji_huaix);
		emojiIcons.put("emoji_ll", R.drawable.lion_emoji_ll);
		emojiIcons.put("emoji_fendou", R.drawable.lion_emoji_fendou);
		emojiIcons.put("emoji_se", R.drawable.lion_emoji_se);
		emojiIcons.put("emoji_kb", R.drawable.lion_emoji_kb);
		emojiIcons.put("emoji_yiw", R.drawable.lion_emoji_yiw);
		emojiIcons.put("emoji_hx", R.drawable.lion_emoji_hx);
		emojiIcons.put("emoji_pz", R.drawable.lion_emoji_pz);
		emojiIcons.put("emoji_tp", R.drawable.lion_emoji_tp);
		emojiIcons.put("emoji_dy", R.drawable.lion_emoji_dy);
		emojiIcons.put("emoji_kel", R.drawable.lion_emoji_kel);
		emojiIcons.put("emoji_jk", R.drawable.lion_emoji_jk);
		emojiIcons.put("emoji_cy", R.drawable.lion_emoji_cy);
		emojiIcons.put("emoji_jy", R.drawable.lion_emoji_jy);
		emojiIcons.put("emoji_ka", R.drawable.lion_emoji_ka);
		emojiIcons.put("emoji_kk", R.drawable.lion_emoji_kk);
		emojiIcons.put("emoji_hq", R.drawable.lion_emoji_hq);
		emojiIcons.put("emoji_jie", R.drawable.lion_emoji_jie);
		emojiIcons.put("emoji_xu", R.drawable.lion_emoji_xu);
		emojiIcons.put("emoji_tuu", R.drawable.lion_emoji_tuu);
		emojiIcons.put("emoji_yun", R.drawable.lion_emoji_yun);
		emojiIcons.put("emoji_zk", R.drawable.lion_emoji_zk);
		emojiIcons.put("emoji_zj", R.drawable.lion_emoji_zj);
		emojiIcons.put("emoji_yx", R.drawable.lion_emoji_yx);
		emojiIcons.put("emoji_wq", R.drawable.lion_emoji_wq);
		emojiIcons.put("emoji_zhh", R.drawable.lion_emoji_zhh);
		emojiIcons.put("emoji_zhm", R.drawable.lion_emoji_zhm);
		emojiIcons.put("emoji_qiao", R.drawable.lion_emoji_qiao);
		emojiIcons.put("emoji_shuai", R.drawable.lion_emoji_shuai);
		emojiIcons.put("emoji_kuk", R.drawable.lion_emoji_kuk);
		emojiIcons.put("emoji_yb", R.drawable.lion_emoji_yb);
		emojiIcons.put("emoji_ty", R.drawable.lion_emoji_ty);
		emojiIcons.put("emoji_yl", R.drawable.lion_emoji_yl);
		emojiIcons.put("emoji_xs", R.drawable.lion_emoji_xs);
		emojiIcons.put("emoji_mg", R.drawable.lion_emoji_mg);
		emojiIcons.put("emoji_lw", R.drawable.lion_emoji_lw);
		emojiIcons.put("emoji_zt", R.drawable.lion_emoji_zt);
		emojiIcons.put("emoji_pj", R.drawable.lion_emoji_pj);
		emojiIcons.put("emoji_cd", R.drawable.lion_emoji_cd);
		emojiIcons.put("emoji_zhd", R.drawable.lion_emoji_zhd);
		emojiIcons.put("emoji_bb", R.drawable.lion_emoji_bb);
		emojiIcons.put("emoji_aini", R.drawable.lion_emoji_aini);
		emojiIcons.put("emoji_bq", R.drawable.lion_emoji_bq);
		emojiIcons.put("emoji_qiang", R.drawable.lion_emoji_qiang);
		emojiIcons.put("emoji_ruo", R.drawable.lion_emoji_ruo);
		emojiIcons.put("emoji_qt", R.drawable.lion_emoji_qt);
		emojiIcons.put("emoji_shl", R.drawable.lion_emoji_shl);
		emojiIcons.put("emoji_ws", R.drawable.lion_emoji_ws);
		emojiIcons.put("emoji_hd", R.drawable.lion_emoji_hd);
		emojiIcons.put("emoji_gy", R.drawable.lion_emoji_gy);
		emojiIcons.put("emoji_bu", R.drawable.lion_emoji_bu);

		// The delete key is in the same lookup, so its icon is resolved through getIconRes like
		// any emoji.
		emojiIcons.put("emoji_delete", R.drawable.lion_emoji_delete);
	}
	
	/**
	 * 获取表情分页列表
	 */
	public List getEmojiPages() {
		return emojiPages;
	}

	/**
	 * Creation is guarded by the class lock, so concurrent first calls build a single instance.
	 * Every call takes the lock, even after the instance exists.
	 */
	public static EmojiManager getInstance() {
		synchronized (EmojiManager.class) {
			if (instance == null) {
				instance = new EmojiManager();
			}
		}
		return instance;
	}
	
	/**
	 * 获取表情资源文件ID
	 */
	public Integer getIconRes(String id) {
		// Blank padding beans have no id and no map entry, so they get 0, as does any unknown id.
		Integer integer = (Integer) emojiIcons.get(id);
		return integer == null ? 0 : integer;
	}
}
