/*
 * Dismisses the SavedVoiceList loading dialog when run, holding the list directly rather than
 * through a listener.
 */
package photo.corner.callvoicechanger.com;

class DismissDialogRunnable implements Runnable {
    final SavedVoiceList savedVoiceList;

    DismissDialogRunnable(SavedVoiceList list) {
        this.savedVoiceList = list;
    }

    @Override
    public void run() {
        this.savedVoiceList.loadingDialog.dismiss();
    }
}
