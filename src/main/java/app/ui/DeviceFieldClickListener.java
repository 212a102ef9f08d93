/*
 * Opens an add dialog for one of six device fields when the view is clicked. The index given at
 * construction picks the dialog title. The same index also becomes the kind of the DispatchHandler
 * set as the dialog's confirm listener. That handler gets this listener as its context and the
 * dialog as its payload, so it can reach the fragment field and the dialog.
 */
package app.ui;

import android.view.View;

import com.ralrivex.weixiubiji.info.BaseInfoFragment;

public final class DeviceFieldClickListener implements View.OnClickListener {
	/**
	 * Not read here; this listener passes itself to the DispatchHandler, so the fragment can be
	 * reached from that handler's context.
	 */
	public final BaseInfoFragment fragment;
	/**
	 * Chooses the branch in onClick: 0 to 4 each have their own title and kind. Any other value,
	 * negative ones included, falls to default and gets kind 5.
	 */
	public final int index;

	public DeviceFieldClickListener(BaseInfoFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		switch (this.index) {
			case 0:
				{
					// Each click builds a new dialog from the clicked view's context, so no dialog
					// state carries over between clicks.
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u578B\u53F7");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 0));
					dialog.show();
					return;
				}
			case 1:
				{
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u4EA7\u5730");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 1));
					dialog.show();
					return;
				}
			case 2:
				{
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u7535\u538B");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 2));
					dialog.show();
					return;
				}
			case 3:
				{
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u7C7B\u578B");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 3));
					dialog.show();
					return;
				}
			case 4:
				{
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u540D\u79F0");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 4));
					dialog.show();
					return;
				}
			default:
				{
					EditDeviceDialog dialog = new EditDeviceDialog(view.getContext());
					dialog.titleView.setText("\u65B0\u589E\u8BBE\u5907\u54C1\u724C");
					dialog.setOnConfirmListener(new DispatchHandler(this, dialog, 5));
					dialog.show();
					return;
				}
		}
	}

}
