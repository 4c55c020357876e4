/*
 * A click listener whose onClick ignores the tapped view and does nothing.
 */
package rewards;

import android.view.View;

public final class CoinsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v1) {
    }
}
