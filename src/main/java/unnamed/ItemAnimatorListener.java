/*
 * Listens to the ViewPropertyAnimator of one RecyclerView item animation and reports its end to
 * RecyclerItemAnimator. The role is fixed by the constructor's parameter order: kind 0 for a
 * removal, kind 1 for an addition. On end it detaches itself from the property animator,
 * dispatches the holder's finish, drops the holder from the matching pending list, then lets the
 * item animator check whether all its animations are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
   /**
    * 0 comes from the (propertyAnimator, view) constructor and 1 from the (view, propertyAnimator)
    * one; any other value would be handled like 0.
    */
   public final int kind;
   public final RecyclerItemAnimator itemAnimator;
   public final ViewHolder holder;
   public final ViewPropertyAnimator propertyAnimator;
   public final View view;

   public ItemAnimatorListener(RecyclerItemAnimator itemAnimator, ViewHolder holder, ViewPropertyAnimator propertyAnimator, View view) {
      super();
      this.kind = 0;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.propertyAnimator = propertyAnimator;
      this.view = view;
   }

   public ItemAnimatorListener(RecyclerItemAnimator itemAnimator, ViewHolder holder, View view, ViewPropertyAnimator propertyAnimator) {
      super();
      this.kind = 1;
      this.itemAnimator = itemAnimator;
      this.holder = holder;
      this.view = view;
      this.propertyAnimator = propertyAnimator;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      switch (this.kind) {
         case 1:
            // A cancelled addition is set fully opaque so the item is not left part-faded; a
            // cancelled removal gets its alpha back in the end handling instead.
            this.view.setAlpha(1.0F);
            break;
         default:
            super.onAnimationCancel(animator);
      }

   }

   @Override
   public void onAnimationEnd(Animator animator) {
      switch (this.kind) {
         case 1:
            // Cleared first because the same ViewPropertyAnimator serves later animations on this
            // view, and this listener must not fire for them.
            this.propertyAnimator.setListener(null);
            RecyclerItemAnimator addAnimator = this.itemAnimator;
            ViewHolder addedHolder = this.holder;
            this.itemAnimator.dispatchAnimationFinished(addedHolder);
            addAnimator.addAnimations.remove(addedHolder);
            // Runs only after the holder has left addAnimations, so the done check sees the list
            // without it.
            this.itemAnimator.dispatchFinishedWhenDone();
            break;
         default:
            this.propertyAnimator.setListener(null);
            // The removed view's alpha is put back to 1 so a reused holder is not shown invisible.
            this.view.setAlpha(1.0F);
            RecyclerItemAnimator removeAnimator = this.itemAnimator;
            ViewHolder removedHolder = this.holder;
            this.itemAnimator.dispatchAnimationFinished(removedHolder);
            removeAnimator.removeAnimations.remove(removedHolder);
            // Runs only after the holder has left removeAnimations, so the done check sees the
            // list without it.
            this.itemAnimator.dispatchFinishedWhenDone();
            break;
      }

   }

   @Override
   public void onAnimationStart(Animator animator) {
      switch (this.kind) {
         case 1:
            this.itemAnimator.getClass();
            break;
         default:
            this.itemAnimator.getClass();
      }

   }
}
