// Stands in for kotlinx.coroutines' launch builder under the shrunk name jobs.BuildersKt; it is
// coroutines.CoroutineBuildersKt under another name.
package jobs;

public class BuildersKt extends coroutines.CoroutineBuildersKt {
}
