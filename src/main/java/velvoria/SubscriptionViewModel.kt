package velvoria

/** The activate-later subscription view model under the name EventDispatcher's kind 10 casts to. */
typealias SubscriptionViewModel = VelvoRiaLaterViewModel
