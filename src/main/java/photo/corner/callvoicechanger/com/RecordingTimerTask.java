package photo.corner.callvoicechanger.com;

class RecordingTimerTask implements Runnable {
    final StartRecordingActivity activity;
    RecordingTimerTask(StartRecordingActivity a) { this.activity = a; }

    // Runs once a second; the three counters roll over at 60 and are cleared once recording stops.
    @Override
    public void run() {
        // Rescheduling first keeps the loop going until something removes it from uiHandler.
        activity.uiHandler.postDelayed(this, 1000);
        activity.elapsedMillis++;
        if (activity.elapsedMillis >= 60) {
            activity.elapsedMillis = 0;
            activity.lastTime++;
            if (activity.lastTime >= 60) {
                activity.lastTime = 0;
                activity.startTime++;
            }
        }
        // Values are not zero-padded. For example, 0:59:59 ticks over to "1:0:0".
        activity.statusText.setText(activity.startTime + ":" + activity.lastTime + ":" + activity.elapsedMillis);
        if (!activity.paused) {
            activity.statusText.setText("");
            activity.elapsedMillis = 0;
            activity.lastTime = 0;
            activity.startTime = 0;
        }
    }
}
