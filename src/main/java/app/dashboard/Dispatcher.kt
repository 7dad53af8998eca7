package app.dashboard

import unnamed.CmSdkComponents

/** The dashboard's command dispatcher: hands the dashboard's commands to the vehicle SDK. */
class Dispatcher(@JvmField val cmSdk: CmSdkComponents)
