/*
 * Reacts to a networked image finishing loading by telling the hosting activity that loading is
 * complete, through onLoadComplete with null.
 */
package com.lanrelor.basichosptial.user;

import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.activitys.base.BaseLoadingActivity;

class SimpleDialogFragment$3 implements NetworkedCacheableImageView.OnImageLoadedListener
{
  final SimpleDialogFragment fragment;

  SimpleDialogFragment$3(SimpleDialogFragment paramSimpleDialogFragment)
  {
    this.fragment = paramSimpleDialogFragment;
  }

  /**
   * The fragment must be attached to a BaseLoadingActivity when this fires, because getActivity's
   * result is cast to that type.
   */
  @Override
  public void onImageLoaded(CacheableBitmapDrawable paramCacheableBitmapDrawable)
  {
    ((BaseLoadingActivity)this.fragment.getActivity()).onLoadComplete(null);
  }
}
