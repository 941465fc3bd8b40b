/*
 * Runnable that dismisses the settings screen's loading dialog, reached through the given ad
 * listener's activity.
 */
package photo.corner.callvoicechanger.com;

class DelayedDismissTask implements Runnable {
    final SettingAdListener listener;
    DelayedDismissTask(SettingAdListener l) { this.listener = l; }

    @Override
    public void run() {
        listener.activity.loadingDialog.dismiss();
    }
}
