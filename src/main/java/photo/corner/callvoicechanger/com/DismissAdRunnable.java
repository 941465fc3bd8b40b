/*
 * Dismisses the saved list's loading dialog through its ad listener, and is posted two seconds
 * after an ad error.
 */
package photo.corner.callvoicechanger.com;

class DismissAdRunnable implements Runnable {
    final SavedVoiceAdListener listener;

    DismissAdRunnable(SavedVoiceAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        this.listener.savedVoiceList.loadingDialog.dismiss();
    }
}
