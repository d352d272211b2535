package app.trending;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import checks.Checks;
import pages.BaseFragmentAdapter;

/**
 * Adapter over a list of fragments.
 */
public final class FragmentItemAdapter extends BaseFragmentAdapter {

    public final ArrayList fragments = new ArrayList();

    public FragmentItemAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        Checks.checkParameterNotNull(fragmentActivity, "fragmentActivity");
    }

    /**
     * The count follows the list's current size. The list starts empty and is filled through the
     * public field.
     */
    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
