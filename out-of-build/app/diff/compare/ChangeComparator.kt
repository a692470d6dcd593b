/*
 * Compares pairs of model objects (Change, Link, Source, Settings, Rule, Range, Time, Bounds,
 * Filter, Value) field by field, and checks single objects for completeness. The equality helpers
 * branch on the runtime subtype of the first argument, return false when the second argument is a
 * different subtype, and compare the fields through e.e or e.f. Nested parts go to the matching
 * helper, such as areRulesEqual, areBoundsEqual, areRangesEqual or areValuesEqual. The
 * completeness helpers return true for a null argument and test each field with e.h or e.i, or
 * with an `is Fixed` check. The functions keep no state and need no call order, and the JvmName
 * annotation gives Java callers the class name ChangeComparator.
 */
@file:JvmName("ChangeComparator")

package app.diff.compare

import com.google.android.play.core.appupdate.e
import model.Bounds
import model.Change
import model.Filter
import model.Link
import model.Range
import model.Rule
import model.Settings
import model.Source
import model.Target
import model.Time
import model.Value
import model.Window
import param.Fixed

// Null-safe equality and completeness checks for the model types.

// ===== Change Comparison =====

fun areChangesEqual(a: Change?, b: Change?): Boolean {
    // A null first argument matches only a null second argument. When the first argument is
    // non-null and the second is null, each branch's `is` check fails and the function returns
    // false.
    if (a == null) return b == null
    // The `when` has no else branch, so it must name every Change subtype. A new subtype needs a
    // branch here and another in isChangeComplete.
    return when (a) {
        is Change.Flag -> {
            if (b !is Change.Flag) return false
            e.e(a.data.value, b.data.value)
        }
        is Change.SpecChange -> {
            val aData = a.data
            // A missing rules list is read as empty, so null rules on one side and an empty list
            // on the other count as equal.
            val aRules = aData.rules ?: emptyList()
            if (b !is Change.SpecChange) return false
            val bData = b.data
            val bRules = bData.rules ?: emptyList()
            // The sizes are checked first, so every index of aRules is valid in bRules. The rules
            // are then matched by position, which makes order matter: [X, Y] against [Y, X] passes
            // only if areRulesEqual(X, Y) and areRulesEqual(Y, X) both hold.
            val rulesEqual = aRules.size == bRules.size &&
                aRules.indices.all { i ->
                    areRulesEqual(aRules[i], bRules[i])
                }
            e.e(aData.from, bData.from) &&
                e.e(aData.to, bData.to) &&
                e.e(aData.step, bData.step) &&
                rulesEqual &&
                e.e(aData.start, bData.start) &&
                e.e(aData.end, bData.end) &&
                e.e(aData.offset, bData.offset)
        }
        is Change.CountChange -> {
            if (b !is Change.CountChange) return false
            // total is compared with e.e and index with e.f. The same e.f call compares count in
            // LimitChange.
            e.e(a.data.total, b.data.total) && e.f(a.data.index, b.data.index)
        }
        is Change.LimitChange -> {
            if (b !is Change.LimitChange) return false
            val aData = a.data
            val bData = b.data
            areBoundsEqual(aData.lower, bData.lower) &&
                areBoundsEqual(aData.upper, bData.upper) &&
                e.f(aData.count, bData.count) &&
                when (val aWindow = aData.window) {
                    null -> bData.window == null
                    is Window.Ranged -> {
                        val bWindow = bData.window
                        bWindow is Window.Ranged &&
                            e.e(aWindow.data.moment, bWindow.data.moment) &&
                            e.e(aWindow.data.span, bWindow.data.span)
                    }
                    is Window.Single -> {
                        val bWindow = bData.window
                        bWindow is Window.Single &&
                            e.e(aWindow.data.moment, bWindow.data.moment)
                    }
                }
        }
        is Change.OptionChange -> {
            if (b !is Change.OptionChange) return false
            val aData = a.data
            val bData = b.data
            // && binds tighter than ||, so key must always match. After that, either all four
            // holder fields match through safe calls, or both holders are null.
            e.e(aData.key, bData.key) &&
                (e.e(aData.holder?.value, bData.holder?.value) &&
                e.e(aData.holder?.label, bData.holder?.label) &&
                e.e(aData.holder?.tag, bData.holder?.tag) &&
                e.e(aData.holder?.extra, bData.holder?.extra) ||
                (aData.holder == null && bData.holder == null))
        }
    }
}

// ===== Link Comparison =====

fun areLinksEqual(a: Link?, b: Link?): Boolean {
    // Only the both-null case returns early. If just one side is null, its safe calls give null
    // for moment and span, and the result then rests on e.e comparing null with the other side's
    // field. Settings, Range and Value follow the same pattern.
    if (a == null && b == null) return true
    return e.e(a?.moment, b?.moment) && e.e(a?.span, b?.span)
}

// ===== Source Comparison =====

fun areSourcesEqual(a: Source?, b: Source?): Boolean {
    if (a == null) return b == null
    return when (a) {
        is Source.Located -> {
            if (b !is Source.Located) return false
            val aData = a.data
            val bData = b.data
            if (!e.e(aData.key, bData.key)) return false
            // A target of a different subtype leaves the whole function through `return false`,
            // not just this `when`. The outer offset is checked only when the targets match.
            val targetsEqual = when (val aTarget = aData.target) {
                null -> bData.target == null
                is Target.Limited -> {
                    val bTarget = bData.target
                    if (bTarget !is Target.Limited) return false
                    val aT = aTarget.data
                    val bT = bTarget.data
                    e.e(aT.max, bT.max) &&
                        areValuesEqual(aT.offset, bT.offset) &&
                        areRangesEqual(aT.lowerRange, bT.lowerRange) &&
                        areRangesEqual(aT.upperRange, bT.upperRange) &&
                        areRangesEqual(aT.stepRange, bT.stepRange)
                }
                is Target.Extended -> {
                    val bTarget = bData.target
                    if (bTarget !is Target.Extended) return false
                    val aT = aTarget.data
                    val bT = bTarget.data
                    e.e(aT.max, bT.max) &&
                        areValuesEqual(aT.offset, bT.offset) &&
                        areRangesEqual(aT.range, bT.range)
                }
            }
            targetsEqual && areValuesEqual(aData.offset, bData.offset)
        }
    }
}

// ===== Settings Comparison =====

fun areSettingsEqual(a: Settings?, b: Settings?): Boolean {
    if (a == null && b == null) return true
    return e.e(a?.mode, b?.mode) &&
        e.e(a?.theme, b?.theme) &&
        e.e(a?.scale, b?.scale) &&
        e.e(a?.speed, b?.speed) &&
        e.e(a?.limit, b?.limit) &&
        e.e(a?.delay, b?.delay)
}

// ===== Rule Comparison =====

fun areRulesEqual(a: Rule?, b: Rule?): Boolean {
    if (a == null) return b == null
    // Default carries no compared data, so any two Default rules are equal. Custom rules must both
    // be Custom and have matching values.
    return when (a) {
        is Rule.Default -> b is Rule.Default
        is Rule.Custom -> b is Rule.Custom && e.e(a.data.value, b.data.value)
    }
}

// ===== Range Comparison =====

fun areRangesEqual(a: Range?, b: Range?): Boolean {
    if (a == null && b == null) return true
    return e.e(a?.span, b?.span) && e.e(a?.moment, b?.moment)
}

// ===== Time Comparison =====

fun areTimesEqual(a: Time?, b: Time?): Boolean {
    if (a == null) return b == null
    return when (a) {
        is Time.Relative -> {
            // Relative compares amount and base, and Absolute compares instant. Mixing the two
            // subtypes gives false.
            if (b !is Time.Relative) return false
            e.e(a.data.amount, b.data.amount) && e.e(a.data.base, b.data.base)
        }
        is Time.Absolute -> {
            if (b !is Time.Absolute) return false
            e.e(a.data.instant, b.data.instant)
        }
    }
}

// ===== Bounds Comparison =====

fun areBoundsEqual(a: Bounds?, b: Bounds?): Boolean {
    if (a == null) return b == null
    return when (a) {
        is Bounds.Closed -> {
            if (b !is Bounds.Closed) return false
            e.e(a.data.from, b.data.from) && e.e(a.data.to, b.data.to)
        }
        is Bounds.Open -> {
            if (b !is Bounds.Open) return false
            e.e(a.data.to, b.data.to)
        }
    }
}

// ===== Filter Comparison =====

fun areFiltersEqual(a: Filter?, b: Filter?): Boolean {
    if (a == null) return b == null
    return when (a) {
        is Filter.Between -> {
            if (b !is Filter.Between) return false
            e.e(a.data.span, b.data.span) && e.e(a.data.moment, b.data.moment)
        }
        is Filter.Exact -> {
            // Here the subtype test is folded into the expression rather than returned early, with
            // the same result.
            b is Filter.Exact && e.e(a.data.moment, b.data.moment)
        }
        is Filter.Flagged -> {
            if (b !is Filter.Flagged) return false
            val aData = a.data
            val bData = b.data
            // include and exclude may each be null. The safe calls then pass null for set and
            // clear into e.e.
            e.e(aData.enabled, bData.enabled) &&
                e.e(aData.include?.set, bData.include?.set) &&
                e.e(aData.include?.clear, bData.include?.clear) &&
                e.e(aData.exclude?.set, bData.exclude?.set) &&
                e.e(aData.exclude?.clear, bData.exclude?.clear)
        }
    }
}

// ===== Value Comparison =====

fun areValuesEqual(a: Value?, b: Value?): Boolean {
    if (a == null && b == null) return true
    return e.e(a?.min, b?.min) && e.e(a?.max, b?.max) && e.e(a?.step, b?.step)
}

// ===== Completion Checks =====

fun isChangeComplete(change: Change?): Boolean {
    // Null counts as complete, so an absent optional part never fails the check of the object that
    // contains it.
    if (change == null) return true
    return when (change) {
        is Change.Flag -> e.h(change.data.value)
        is Change.SpecChange -> {
            val data = change.data
            e.h(data.from) && e.h(data.to) && e.h(data.step) &&
                (data.rules?.all { isRuleComplete(it) } ?: true) &&
                e.h(data.start) && e.h(data.end) && e.h(data.offset)
        }
        is Change.CountChange -> e.h(change.data.total) && change.data.index is Fixed
        is Change.LimitChange -> {
            val data = change.data
            isBoundsComplete(data.lower) &&
                isBoundsComplete(data.upper) &&
                data.count is Fixed &&
                when (val window = data.window) {
                    // A missing window is complete. A Ranged window needs both moment and span to
                    // pass e.h, and a Single window needs only moment.
                    null -> true
                    is Window.Ranged -> e.h(window.data.moment) && e.h(window.data.span)
                    is Window.Single -> e.h(window.data.moment)
                }
        }
        is Change.OptionChange -> {
            val data = change.data
            val holder = data.holder
            // holder is optional. When it is present, all four of its fields must pass e.h.
            e.h(data.key) &&
                (holder == null ||
                    e.h(holder.value) &&
                    e.h(holder.label) &&
                    e.h(holder.tag) &&
                    e.h(holder.extra))
        }
    }
}

fun isSourceComplete(source: Source?): Boolean {
    if (source == null) return true
    return when (source) {
        is Source.Located -> {
            val data = source.data
            // key must pass e.h. A null target is complete through `?: true`, and the outer offset
            // is always checked with isValueComplete.
            e.h(data.key) &&
                (data.target?.let { target ->
                    when (target) {
                        is Target.Limited -> {
                            val t = target.data
                            e.i(t.max) && isValueComplete(t.offset) &&
                                isRangeComplete(t.lowerRange) && isRangeComplete(t.upperRange) && isRangeComplete(t.stepRange)
                        }
                        is Target.Extended -> {
                            val t = target.data
                            // offset is checked only when it is non-null. Since isValueComplete
                            // already returns true for null, the result is the same as the direct
                            // call in the Limited branch.
                            e.i(t.max) && (t.offset?.let { isValueComplete(it) } ?: true) && isRangeComplete(t.range)
                        }
                    }
                } ?: true) &&
                isValueComplete(data.offset)
        }
    }
}

fun isSettingsComplete(settings: Settings?): Boolean {
    if (settings == null) return true
    // mode, theme, scale and speed are tested with e.h, while limit and delay are tested with e.i.
    return e.h(settings.mode) && e.h(settings.theme) && e.h(settings.scale) &&
        e.h(settings.speed) && e.i(settings.limit) && e.i(settings.delay)
}

fun isRuleComplete(rule: Rule?): Boolean {
    if (rule == null) return true
    return when (rule) {
        is Rule.Default -> true
        is Rule.Custom -> e.h(rule.data.value)
    }
}

fun isRangeComplete(range: Range?): Boolean {
    if (range == null) return true
    return e.h(range.span) && e.h(range.moment)
}

fun isTimeComplete(time: Time?): Boolean {
    if (time == null) return true
    return when (time) {
        is Time.Relative -> e.i(time.data.amount)
        is Time.Absolute -> e.h(time.data.instant)
    }
}

fun isBoundsComplete(bounds: Bounds?): Boolean {
    if (bounds == null) return true
    return when (bounds) {
        is Bounds.Closed -> e.h(bounds.data.from) && e.h(bounds.data.to)
        is Bounds.Open -> e.h(bounds.data.to)
    }
}

fun isFilterComplete(filter: Filter?): Boolean {
    if (filter == null) return true
    return when (filter) {
        is Filter.Between -> e.h(filter.data.span) && e.h(filter.data.moment)
        is Filter.Exact -> e.i(filter.data.moment)
        is Filter.Flagged -> {
            val data = filter.data
            // include or exclude may be null. Their safe calls then hand null to e.i for set and
            // clear.
            e.i(data.enabled) &&
                e.i(data.include?.set) &&
                e.i(data.include?.clear) &&
                e.i(data.exclude?.set) &&
                e.i(data.exclude?.clear)
        }
    }
}

fun isValueComplete(value: Value?): Boolean {
    if (value == null) return true
    // All three of min, max and step must pass e.h. A null Value was already accepted above.
    return e.h(value.min) && e.h(value.max) && e.h(value.step)
}
