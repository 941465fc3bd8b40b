/*
 * Runnable that dismisses the settings activity's loading dialog when it runs.
 */
package photo.corner.callvoicechanger.com;

class SettingDismissTask implements Runnable {
    final SettingActivity activity;
    SettingDismissTask(SettingActivity a) { this.activity = a; }

    @Override
    public void run(){
        activity.loadingDialog.dismiss();
    }
}
