/*
 * Start/stop button handler for the recording screen, with the activity's isRecording flag
 * choosing the branch. Starting sets the button text and red color, starts the icon animation and
 * the recording, and posts the timer runnable with no delay. Stopping clears the display, cancels
 * both animations, opens the voice chooser, removes the posted timer callbacks and zeroes the
 * counters.
 */
package photo.corner.callvoicechanger.com;

import android.graphics.Color;
import android.view.View;

class RecordingToggleListener implements View.OnClickListener {
    final StartRecordingActivity activity;
    RecordingToggleListener(StartRecordingActivity a) { this.activity = a; }

    @Override
    public void onClick(View v) {
        // While recording runs, this branch stops it and resets the display and counters.
        if (activity.isRecording) {
            activity.statusText.setText("");
            activity.recordButton.setText("Start Recording");
            activity.animationView.setImageResource(R.drawable.ic_initial);
            activity.isRecording = false;
            activity.slideAnimation.cancel();
            activity.frameAnimation.stop();
            // Grey #c8c8c8 marks the idle button, while the start branch uses red #FF3322.
            activity.recordButton.setTextColor(Color.parseColor("#c8c8c8"));
            activity.openVoiceChooser();
            activity.uiHandler.removeCallbacks(activity.updateRunnable);
            activity.seconds = 0;
            activity.minutes = 0;
            activity.hours = 0;
        } else {
            activity.recordButton.setText("Stop recording");
            activity.startIconAnimation();
            activity.isRecording = true;
            activity.recordButton.setTextColor(Color.parseColor("#FF3322"));
            activity.startRecording();
            activity.uiHandler.postDelayed(activity.updateRunnable, 0);
        }
    }
}
