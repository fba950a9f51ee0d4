/*
 * Declares MJTBaseFragment, an empty subclass adding nothing to BaseFragment.
 */
package com.zenrovio.mojitokuikit.ui

import com.zenrovio.mojitokuikit.ui.base.presentation.BaseFragment

class MJTBaseFragment: BaseFragment() {
}
