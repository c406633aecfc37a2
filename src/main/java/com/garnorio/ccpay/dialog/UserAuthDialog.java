/*
 * Shows identity verification as a ViewPager of one or two pages. The inland page is always built;
 * an overseas page and a visible tab row are added only when OutNetIp does not report a China IP.
 * Both pages report to one UserAuthListener created in the constructor. setShowLimit,
 * setAllowCancel and setFromPay must be called before initViews runs, because it reads them once
 * to set cancelability and to choose between the skip view, the close layout or neither.
 */
package com.garnorio.ccpay.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.garnorio.ccpay.adapter.PagerViewsAdapter;
import com.garnorio.ccpay.sdk.R;
import com.garnorio.ccpay.utils.OutNetIp;
import com.garnorio.ccpay.utils.ViewUtils;
import com.garnorio.ccpay.widget.LionTabBottomLineItem;
import com.garnorio.ccpay.widget.UserAuthContentExtendLayout;
import com.garnorio.ccpay.widget.UserAuthOverSeasContentLayout;
import com.garnorio.ccsdk.SdkAuthListener;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class UserAuthDialog extends BaseDialog {

	private boolean allowCancel = false;
	private boolean mIsFromPay = false;
	private boolean showLimit;

	private SdkAuthListener authListener;
	private VerifyCallback callback;

	private View tabLayout;
	private LionTabBottomLineItem inlandTab;
	private LionTabBottomLineItem overseasTab;
	private ViewPager viewPager;

	private UserAuthContentExtendLayout inlandContentLayout;
	private UserAuthOverSeasContentLayout overseasContentLayout;

	/**
	 * Inflated page views in page order, with inland at index 0 and overseas at index 1. The
	 * adapter is built from this list in initViews.
	 */
	private List pageViews;
	private PagerViewsAdapter pagerAdapter;

	private ViewGroup closeLayout;
	private View skipView;

	public UserAuthDialog(Context context) {
		super(context);
		// A single listener serves both pages, so every authentication result reaches the same
		// dismiss and callback logic.
		authListener = new UserAuthListener(this);
		pageViews = new ArrayList();
	}

	public static VerifyCallback getCallback(UserAuthDialog dialog) {
		return dialog.callback;
	}

	/**
	 * The back-key cancel goes to the same callback as skip and close.
	 */
	public static UserAuthCallback getAuthCallback(UserAuthDialog dialog) {
		// Returns the same object as getCallback, typed as UserAuthCallback.
		return dialog.callback;
	}

	public static UserAuthContentExtendLayout getInlandContentLayout(UserAuthDialog dialog) {
		return dialog.inlandContentLayout;
	}

	public static UserAuthOverSeasContentLayout getOverseasContentLayout(UserAuthDialog dialog) {
		return dialog.overseasContentLayout;
	}

	public static ViewPager getViewPager(UserAuthDialog dialog) {
		return dialog.viewPager;
	}

	public static void updateTabSelection(UserAuthDialog dialog, boolean isInland) {
		dialog.selectTab(isInland);
	}

	/**
	 * Must run before initOverseasPage so that inland becomes page 0, matching selectTab(true) in
	 * initViews.
	 */
	private void initInlandPage() {
		View v = ViewUtils.inflate(mContext, R.layout.lion_layout_srcoll_user_auth_content);
		pageViews.add(v);
		inlandContentLayout = (UserAuthContentExtendLayout) v.findViewById(R.id.lion_layout_user_auth_content);
		// showLimit is copied into the layout once, here, so a later setShowLimit has no effect on
		// this page.
		inlandContentLayout.setShowLimit(showLimit);
		inlandContentLayout.setSdkAuthenticationListener(authListener);
		TextView submit = (TextView) v.findViewById(R.id.lion_layout_user_anti_addict_system_content_submit);
		submit.setOnClickListener(new UserAuthSubmitListener(this));
		TextView switchBtn = (TextView) v
				.findViewById(R.id.lion_layout_user_anti_addict_system_content_switch_account);
		switchBtn.setOnClickListener(new LogoutClickListener(this));
	}

	private void initOverseasPage() {
		View v = ViewUtils.inflate(mContext, R.layout.lion_layout_srcoll_user_auth_overseas);
		pageViews.add(v);
		overseasContentLayout = (UserAuthOverSeasContentLayout) v
				.findViewById(R.id.lion_layout_user_auth_overseas_content);
		overseasContentLayout.setSdkAuthenticationListener(authListener);
		TextView submit = (TextView) overseasContentLayout
				.findViewById(R.id.lion_layout_user_anti_addict_system_content_submit);
		submit.setOnClickListener(new OverseasSubmitListener(this));
	}

	@Override
	public int getLayoutId() {
		return R.layout.lion_dlg_user_auth;
	}

	@Override
	public void initViews(View parent) {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		// Outside touches never close the dialog, and back-key cancelling follows the allowCancel
		// value at this moment.
		setCanceledOnTouchOutside(false);
		setCancelable(allowCancel);

		tabLayout = parent.findViewById(R.id.lion_dlg_user_auth_tab_layout);
		inlandTab = (LionTabBottomLineItem) parent.findViewById(R.id.lion_dlg_user_auth_inland);
		overseasTab = (LionTabBottomLineItem) parent.findViewById(R.id.lion_dlg_user_auth_overseas);
		initInlandPage();
		// A China IP gives one page and a hidden tab row; any other result adds the overseas page
		// and shows the tabs.
		if (!OutNetIp.getInstance().isChinaIp()) {
			initOverseasPage();
		}

		inlandTab.setText(mContext.getString(R.string.lion_dlg_user_auth_inland));
		overseasTab.setText(mContext.getString(R.string.lion_dlg_user_auth_overseas));
		if (OutNetIp.getInstance().isChinaIp()) {
			tabLayout.setVisibility(View.GONE);
		} else {
			tabLayout.setVisibility(View.VISIBLE);
		}
		closeLayout = (ViewGroup) parent.findViewById(R.id.lion_activity_user_auth_close_layout);
		skipView = parent.findViewById(R.id.lion_activity_user_auth_skip);
		// With fromPay true, the close layout is shown and skip is hidden. With fromPay false,
		// close is hidden and skip shows only when allowCancel is true; for example, allowCancel
		// false with fromPay false shows neither.
		skipView.setVisibility(mIsFromPay ? View.GONE : View.VISIBLE);
		closeLayout.setVisibility(mIsFromPay ? View.VISIBLE : View.GONE);

		if (!mIsFromPay) {
			if (allowCancel) {
				skipView.setVisibility(View.VISIBLE);
			} else {
				skipView.setVisibility(View.GONE);
			}
		}
		// Listeners go only on the visible control, so a hidden one stays inert.
		if (skipView.getVisibility() == View.VISIBLE) {
			skipView.setOnClickListener(new SkipAuthListener(this));
		}
		if (closeLayout.getVisibility() == View.VISIBLE) {
			closeLayout.setOnClickListener(new CloseAuthListener(this));
		}
		// Back-key cancels reach this listener only when allowCancel was true.
		setOnCancelListener(new PayDialogCancelListener(this));

		viewPager = (ViewPager) parent.findViewById(R.id.lion_dlg_user_auth_viewpager);
		pagerAdapter = new PagerViewsAdapter(pageViews);
		viewPager.setAdapter(pagerAdapter);
		// setOnPageChangeListener replaces any earlier listener rather than adding another.
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
		selectTab(true);
		inlandTab.setOnClickListener(new TabFirstClickListener(this));
		overseasTab.setOnClickListener(new TabSecondClickListener(this));
	}

	private void selectTab(boolean isInland) {
		inlandTab.setSelected(isInland);
		overseasTab.setSelected(!isInland);
	}

	public UserAuthDialog setShowLimit(boolean showLimit) {
		this.showLimit = showLimit;
		return this;
	}

	public UserAuthDialog setAllowCancel(boolean allowCancel) {
		this.allowCancel = allowCancel;
		return this;
	}

	public UserAuthDialog setFromPay(boolean mIsFromPay) {
		this.mIsFromPay = mIsFromPay;
		return this;
	}

	public UserAuthDialog setCallback(VerifyCallback callback) {
		this.callback = callback;
		return this;
	}

}
