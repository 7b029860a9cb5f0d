// Stand-in for net.lucode.hackware.magicindicator.FragmentContainerHelper: moves an indicator to a page without a pager.
package net.lucode.hackware.magicindicator;

public class FragmentContainerHelper {
    private final MagicIndicator mMagicIndicator;

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
    }

    public void handlePageSelected(int selectedIndex) {
        mMagicIndicator.onPageSelected(selectedIndex);
        mMagicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        mMagicIndicator.onPageScrollStateChanged(0);
    }
}
