/*
 * Runnable that runs the recording screen's audio write loop on whichever thread executes it.
 */
package photo.corner.callvoicechanger.com;

class RecordingStartRunnable implements Runnable {
    final StartRecordingActivity activity;
    RecordingStartRunnable(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void run() {
        activity.writeAudioLoop();
    }
}
