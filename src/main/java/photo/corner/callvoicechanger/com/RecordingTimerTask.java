/*
 * Elapsed-time ticker for the recording screen: each run first reschedules itself on the UI
 * handler, then advances the activity's hour, minute and second counters and shows them.
 */
package photo.corner.callvoicechanger.com;

class RecordingTimerTask implements Runnable {
    final StartRecordingActivity activity;
    RecordingTimerTask(StartRecordingActivity a) { this.activity = a; }

    // Runs once a second; the three counters roll over at 60 and are cleared once recording stops.
    @Override
    public void run() {
        activity.uiHandler.postDelayed(this, 1000);
        activity.seconds++;
        if (activity.seconds >= 60) {
            activity.seconds = 0;
            activity.minutes++;
            if (activity.minutes >= 60) {
                activity.minutes = 0;
                activity.hours++;
            }
        }
        // No zero padding is added: 0 hours, 1 minute and 5 seconds shows as 0:1:5.
        activity.statusText.setText(activity.hours + ":" + activity.minutes + ":" + activity.seconds);
        if (!activity.isRecording) {
            activity.statusText.setText("");
            activity.seconds = 0;
            activity.minutes = 0;
            activity.hours = 0;
        }
    }
}
