/*
 * Creating this object builds and shows a bottom sheet of five switches, loads each switch's state
 * from SoundSettings, and saves every change at once, calling r.result() after each save. The
 * breathing switch (T5) is available only to pro users, and both breathing and countdown (T6)
 * depend on TTS (T2): turning TTS off clears both of them, and turning either of them on turns TTS
 * on. Tapping a row container flips its switch, and an alpha of 0.6 marks a dimmed row. The save
 * button only dismisses the sheet, because changes are already stored.
 */
package taltelin.mpilates.classes.training

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import taltelin.mpilates.R
import taltelin.mpilates.classes.money.Money
import taltelin.mpilates.databinding.DialogSoundSettingsBinding
import taltelin.mpilates.helpers.Utils

class DialogSoundSettings(context: Context, r: DialogSoundSettingsResult) {
    init {
        val binding = DialogSoundSettingsBinding.inflate(LayoutInflater.from(context), null, false)
        val dialog = BottomSheetDialog(context, R.style.BottomSheet)
        val soundSettings = SoundSettings(context)
        val isPro = Money.isProEnabled(context)
        binding.dsseT1S.isChecked = soundSettings.getUse(SoundSettings.MSounds.SOUNDS)
        binding.dsseT2S.isChecked = soundSettings.getUse(SoundSettings.MSounds.TTS)
        binding.dsseT4S.isChecked = soundSettings.getUse(SoundSettings.MSounds.VIBRO)
        binding.dsseT5S.isChecked = soundSettings.getUse(SoundSettings.MSounds.BREATHE)
        binding.dsseT6S.isChecked = soundSettings.getUse(SoundSettings.MSounds.COUNTTDOWN)
        // Listeners are attached further down, so these initial isChecked assignments write
        // nothing to preferences.
        if (!isPro) {
            binding.dsseT5I.setImageResource(R.drawable.ic_lock)
            binding.dsseT5S.isChecked = false
            binding.dsseT5L.alpha = .6f
        }
        // Rows that depend on TTS are dimmed while TTS is off.
        if (!binding.dsseT2S.isChecked) {
            binding.dsseT5L.alpha = .6f
            binding.dsseT6L.alpha = .6f
        }

        binding.dsseT1S.setOnCheckedChangeListener { compoundButton, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.SOUNDS, isChecked)
            r.result()
        }
        // Setting the dependent switches here fires their own listeners, so a single tap can save
        // several options and call r.result() more than once; with pro and TTS turned on,
        // countdown and breathing each save true and report before TTS reports.
        binding.dsseT2S.setOnCheckedChangeListener { compoundButton, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.TTS, isChecked)
            if (!isChecked) {
                binding.dsseT5L.alpha = .6f
                binding.dsseT6L.alpha = .6f
                if (binding.dsseT5S.isChecked) binding.dsseT5S.isChecked = false
                if (binding.dsseT6S.isChecked) binding.dsseT6S.isChecked = false
            } else {
                binding.dsseT6L.alpha = 1f
                binding.dsseT6S.isChecked = true
                if (isPro) {
                    binding.dsseT5L.alpha = 1f
                    binding.dsseT5S.isChecked = true
                }
            }
            r.result()
        }
        binding.dsseT4S.setOnCheckedChangeListener { compoundButton, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.VIBRO, isChecked)
            r.result()
        }
        // For a pro user who checks breathing while TTS is off, TTS turns on, and its listener
        // then checks countdown too, so all three end up saved as true.
        binding.dsseT5S.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isPro) {
                soundSettings.setUse(SoundSettings.MSounds.BREATHE, isChecked)
                if (isChecked && !binding.dsseT2S.isChecked) {
                    binding.dsseT2S.isChecked = true
                    binding.dsseT5L.alpha = 1f
                }
                r.result()
            } else {
                // For non-pro users the switch is reverted without saving; the revert fires this
                // listener again with false, which sets the same value and stops there.
                binding.dsseT5S.isChecked = false
            }
        }
        binding.dsseT6S.setOnCheckedChangeListener { compoundButton, isChecked ->
            soundSettings.setUse(SoundSettings.MSounds.COUNTTDOWN, isChecked)
            if (isChecked && !binding.dsseT2S.isChecked) {
                binding.dsseT2S.isChecked = true
                binding.dsseT6L.alpha = 1f
            }
            r.result()
        }

        binding.dsseT1L.setOnClickListener { binding.dsseT1S.isChecked = !binding.dsseT1S.isChecked }
        binding.dsseT2L.setOnClickListener { binding.dsseT2S.isChecked = !binding.dsseT2S.isChecked }
        binding.dsseT4L.setOnClickListener { binding.dsseT4S.isChecked = !binding.dsseT4S.isChecked }
        // Non-pro users see the toast, and the toggle that follows is undone by the switch
        // listener.
        binding.dsseT5L.setOnClickListener {
            if (!isPro) Utils.toast(context, context.getString(R.string.evBreathPro))
            binding.dsseT5S.isChecked = !binding.dsseT5S.isChecked
        }
        binding.dsseT6L.setOnClickListener { binding.dsseT6S.isChecked = !binding.dsseT6S.isChecked }
        binding.dsseSave.setOnClickListener { dialog.dismiss() }

        // Opens the sheet fully expanded and skips the collapsed state, so dragging it down hides
        // it instead of stopping at peek height.
        dialog.setOnShowListener {
            val bottomSheet: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            var bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet!!)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Called after each saved change, possibly several times for one tap.
     */
    interface DialogSoundSettingsResult {
        fun result()
    }
}
