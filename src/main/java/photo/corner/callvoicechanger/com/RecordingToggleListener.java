package photo.corner.callvoicechanger.com;

import android.graphics.Color;
import android.view.View;

class RecordingToggleListener implements View.OnClickListener {
    final StartRecordingActivity activity;
    RecordingToggleListener(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        // paused is true while recording runs. This branch stops recording and resets the display
        // and counters.
        if (activity.paused) {
            activity.statusText.setText("");
            activity.recordButton.setText("Start Recording");
            activity.animationView.setImageResource(R.drawable.ic_initial);
            activity.paused = false;
            activity.slideAnimation.cancel();
            activity.frameAnimation.stop();
            activity.recordButton.setTextColor(Color.parseColor("#c8c8c8"));
            activity.openVoiceChooser();
            // Stops the repeating tick, so the zeroed counters stay at zero for the next run.
            activity.uiHandler.removeCallbacks(activity.updateRunnable);
            activity.elapsedMillis = 0;
            activity.lastTime = 0;
            activity.startTime = 0;
        } else {
            activity.recordButton.setText("Stop recording");
            activity.startIconAnimation();
            activity.paused = true;
            activity.recordButton.setTextColor(Color.parseColor("#FF3322"));
            activity.toggleRecording();
            // A delay of 0 queues the first tick at once instead of running it inline.
            activity.uiHandler.postDelayed(activity.updateRunnable, 0);
        }
    }
}
